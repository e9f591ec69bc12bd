// Stand-in for Google Cast's CastContext: its session manager; no cast device is ever found, so no session starts.
package com.google.android.gms.cast.framework

open class CastContext {
    val sessionManager = SessionManager()
}
