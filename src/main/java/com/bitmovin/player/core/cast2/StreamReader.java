package com.bitmovin.player.core.cast2;

import java.io.Closeable;

/**
 * This extends Closeable, so whoever obtains a reader must close it, for example with
 * try-with-resources.
 */
public interface StreamReader extends Closeable {
    int size();

    Object read(int index, B9.d_2 continuation);
}
