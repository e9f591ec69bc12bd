// Stand-in for Guava's FuturesGetChecked.WeakSetValidator cache under a made-up name.
package ads;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ExceptionCache {
    /** The exception classes already found valid. */
    public static final CopyOnWriteArraySet<WeakReference<Class<? extends Throwable>>> cache = new CopyOnWriteArraySet<>();

    private ExceptionCache() {
    }
}
