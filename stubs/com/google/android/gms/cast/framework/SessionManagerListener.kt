// Stand-in for Google Cast's SessionManagerListener: the session life-cycle callbacks.
package com.google.android.gms.cast.framework

/**
 * The session life-cycle callbacks a Cast session manager reports.
 */
interface SessionManagerListener<T : Session> {
    fun onSessionEnded(session: T, error: Int)
    fun onSessionEnding(session: T)
    fun onSessionResumeFailed(session: T, error: Int)
    fun onSessionResumed(session: T, wasSuspended: Boolean)
    fun onSessionResuming(session: T, sessionId: String)
    fun onSessionStartFailed(session: T, error: Int)
    fun onSessionStarted(session: T, sessionId: String)
    fun onSessionStarting(session: T)
    fun onSessionSuspended(session: T, reason: Int)
}
