/*
 * Declares a queue of sources that can be looked up by index or by Source, checked for emptiness,
 * extended through a callback and torn down with destroy.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.error.InternalSource;

public interface MediaQueue {
    void addItem(kotlin.jvm.functions.Function0<?> callback);

    void destroy();

    InternalSource getItem(int index);

    Integer indexOf(Source source);

    boolean isEmpty2();
}
