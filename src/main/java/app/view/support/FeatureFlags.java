/*
 * Holds two process-wide flags, both false at start, that any thread can read and flip atomically.
 */
package app.view.support;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FeatureFlags {
    public static final AtomicBoolean flagA = new AtomicBoolean(false);

    public static final AtomicBoolean flagB = new AtomicBoolean(false);
}
