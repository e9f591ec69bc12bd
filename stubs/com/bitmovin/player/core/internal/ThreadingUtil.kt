// Stand-in for the video player SDK's internal threading helper: runs work on the main thread.
package com.bitmovin.player.core.internal

import android.os.Handler
import android.os.Looper

object ThreadingUtil {
    /** Runs [action] at once when called on the main thread, otherwise posts it to [mainHandler]. */
    @JvmStatic
    fun runOnMainThread(mainHandler: Handler, action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }
}
