// Stand-in for Play services' BasePendingResult: the result of a request to a receiver, and its listeners (added with the obfuscated f).
package com.google.android.gms.common.api.internal

import java.util.concurrent.CopyOnWriteArrayList

open class BasePendingResult<R> {
    private val listeners = CopyOnWriteArrayList<StatusListener>()
    private var success: Boolean? = null

    fun interface StatusListener {
        fun onComplete(isSuccess: Boolean)
    }

    /** addStatusListener: told once the request completes, at once if it already has. */
    fun f(listener: StatusListener) {
        val done = success
        if (done != null) listener.onComplete(done) else listeners += listener
    }

    /** Completes the request; only the first call counts. */
    fun complete(isSuccess: Boolean) {
        if (success != null) return
        success = isSuccess
        listeners.forEach { it.onComplete(isSuccess) }
        listeners.clear()
    }
}
