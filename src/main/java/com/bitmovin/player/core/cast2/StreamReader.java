/*
 * A closeable, counted sequence of Cast queue items. getItem takes a Kotlin Continuation, so it
 * follows Kotlin's suspend-call convention and returns Object.
 */
package com.bitmovin.player.core.cast2;

import java.io.Closeable;

public interface StreamReader extends Closeable {
    int size();

    Object getItem(int index, kotlin.coroutines.Continuation<? super com.google.android.gms.cast.MediaQueueItem> continuation);
}
