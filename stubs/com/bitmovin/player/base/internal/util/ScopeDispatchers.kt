// Stand-in for the video player SDK's dispatcher set that its ScopeProvider hands out: the main thread's dispatcher.
package com.bitmovin.player.base.internal.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object ScopeDispatchers {
    val main: CoroutineDispatcher
        get() = Dispatchers.Main

    /** For blocking work such as reading a data source. */
    val io: CoroutineDispatcher
        get() = Dispatchers.IO
}
