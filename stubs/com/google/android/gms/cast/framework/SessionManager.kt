// Stand-in for Google Cast's SessionManager (also its obfuscated c()): with no cast device found there is never a current session.
package com.google.android.gms.cast.framework

class SessionManager {
    /**
     * Always null here; Google Cast returns the current session.
     */
    val currentCastSession: CastSession?
        get() = null

    /** getCurrentCastSession under its obfuscated name. */
    fun c(): CastSession? = currentCastSession
}
