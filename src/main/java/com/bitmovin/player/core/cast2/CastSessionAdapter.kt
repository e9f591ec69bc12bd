/*
 * Narrows SessionManagerListener<Session> so that subclasses get CastSession-typed callbacks.
 * Every on* callback except onSessionStarted casts its Session to CastSession and forwards it to
 * the matching open method. onSessionStarted stays abstract and keeps the plain Session, so every
 * subclass must implement it. A session that is not a CastSession makes the cast throw
 * ClassCastException.
 */
package com.bitmovin.player.core.cast2

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener

abstract class CastSessionAdapter : SessionManagerListener<Session> {
    abstract override fun onSessionStarted(session: Session, sessionId: String)

    /**
     * Each default returns Unit, so subclasses override only the events they handle; error, reason
     * and session id values are passed through unchanged.
     */
    open fun sessionEnded(castSession: CastSession, error: Int) = Unit
    open fun sessionEnding(castSession: CastSession) = Unit
    open fun sessionResumeFailed(castSession: CastSession, error: Int) = Unit
    open fun sessionResumed(castSession: CastSession, wasSuspended: Boolean) = Unit
    open fun sessionResuming(castSession: CastSession, sessionId: String) = Unit
    open fun sessionStartFailed(castSession: CastSession, error: Int) = Unit
    open fun sessionStarting(castSession: CastSession) = Unit
    open fun sessionSuspended(castSession: CastSession, reason: Int) = Unit

    override fun onSessionEnded(session: Session, error: Int) = sessionEnded(session as CastSession, error)

    override fun onSessionEnding(session: Session) = sessionEnding(session as CastSession)

    override fun onSessionResumeFailed(session: Session, error: Int) = sessionResumeFailed(session as CastSession, error)

    override fun onSessionResumed(session: Session, wasSuspended: Boolean) = sessionResumed(session as CastSession, wasSuspended)

    override fun onSessionResuming(session: Session, sessionId: String) = sessionResuming(session as CastSession, sessionId)

    override fun onSessionStartFailed(session: Session, error: Int) = sessionStartFailed(session as CastSession, error)

    override fun onSessionStarting(session: Session) = sessionStarting(session as CastSession)

    override fun onSessionSuspended(session: Session, reason: Int) = sessionSuspended(session as CastSession, reason)
}
