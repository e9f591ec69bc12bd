// Stand-in for Google Cast's CastContext: its session manager (also as `c`); no cast device is ever found, so no session starts.
package com.google.android.gms.cast.framework

/**
 * Google Cast gives this only through getSharedInstance, not a public constructor.
 */
open class CastContext {
    val sessionManager = SessionManager()

    /** The session manager under the obfuscated name the SDK's files read. */
    val c: SessionManager
        get() = sessionManager
}
