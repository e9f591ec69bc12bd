/*
 * Reports a failed cast session to listeners as a player warning, not as an error event.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.event.EventEmitter2;

public abstract class RemoteErrors {
    public static final void emitCastError(EventEmitter2 eventEmitter, int errorCode) {
        buildCastError(eventEmitter, errorCode);
    }

    private static final void buildCastError(EventEmitter2 eventEmitter, int errorCode) {
        // The warning code is always RemotePlaybackFailed. Only the message changes; B.X_2.g
        // builds it from errorCode and the two fixed strings, and it goes to the given emitter.
        eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.RemotePlaybackFailed, B.X_2.g(errorCode, "The cast session ended with an error code: ", " See https://developers.google.com/android/reference/com/google/android/gms/cast/CastStatusCodes for details.")));
    }
}
