/*
 * Builds PlayerState snapshots from a cast MediaStatus, lists its subtitle and audio tracks, and
 * turns cast media errors into player warnings. createState is the entry point the controller
 * calls. buildState derives each flag through MediaStatusHelper and copies the previous state with
 * the new values. Fields that are not recomputed, and tracks passed as null, therefore carry over
 * from the previous state.
 */
package com.bitmovin.player.core.cast2

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.event.LegacyEventEmitter
import com.bitmovin.player.core.media.toSeconds
import com.google.android.gms.cast.MediaError
import app.ui.overview.MediaStatus
import app.ui.overview.RemoteMediaClient

/**
 * Creates the state object from the media status currently known about by the player.
 */
fun createState(
    state: PlayerState,
    mediaStatus: MediaStatus?,
    activeSubtitle: SubtitleTrack?,
    activeAudio: AudioTrack?,
    position: Double?,
): PlayerState {
    return buildState(
        state,
        mediaStatus,
        activeSubtitle,
        activeAudio,
        position,
    )
}

private fun buildState(
    state: PlayerState,
    mediaStatus: MediaStatus?,
    subtitleTrack: SubtitleTrack?,
    audioTrack: AudioTrack?,
    position: Double?,
): PlayerState {
    // A null status still yields a state, with hasStatus set to false.
    val hasMediaStatus = mediaStatus != null
    val isPlaying = MediaStatusHelper.isPlaying(mediaStatus)
    val isPaused = MediaStatusHelper.isPaused(mediaStatus)
    val isBuffering = MediaStatusHelper.isBuffering(mediaStatus)
    val isEnded = MediaStatusHelper.isEnded(mediaStatus)
    val isLive = MediaStatusHelper.isLive(mediaStatus)
    // Muted refers to the current state of the volume level.
    val isMuted = mediaStatus?.isMute ?: state.isMuted
    val isSeekable = MediaStatusHelper.hasSeekRange(mediaStatus)
    val isLiveStream = MediaStatusHelper.isLiveStream(mediaStatus)
    // Live-seekable requires both a seek range and a live stream.
    val isLiveSeekable = isSeekable && isLiveStream
    val castPlaybackState = MediaStatusHelper.playbackState(mediaStatus)
    // Current time is chosen in this order: the live case first, then an explicit position such as
    // the one onProgress passes, and otherwise the position from the media status.
    val currentTime = when {
        isLive -> state.duration ?: 0.0
        position != null -> position
        else -> MediaStatusHelper.currentPosition(mediaStatus)
    }

    val duration = when {
        // A live stream with a seek range reports an infinite duration.
        isLiveSeekable -> Double.POSITIVE_INFINITY
        isSeekable && !isLiveStream -> mediaStatus?.liveSeekableRange?.let { (it.endTime - it.startTime).toSeconds() }
        else -> MediaInfoUtils.durationOf(mediaStatus?.mediaInfo)
    }

    // Seek bounds are 0.0 when there is no seek range, and a null subtitle or audio keeps the
    // previous track.
    return state.copy(
        hasStatus = hasMediaStatus,
        isPlaying = isPlaying,
        isPaused = isPaused,
        isBuffering = isBuffering,
        isLive = isLive,
        isMuted = isMuted,
        isEnded = isEnded,
        isLiveSeekable = isLiveSeekable,
        castPlaybackState = castPlaybackState,
        currentTime = currentTime,
        // -- updates related to the progress bar --
        duration = duration,
        seekableStart = if (isSeekable) MediaStatusHelper.seekableStart(mediaStatus) else 0.0,
        seekableEnd = if (isSeekable) MediaStatusHelper.seekableEnd(mediaStatus) else 0.0,
        subtitle = subtitleTrack ?: state.subtitle,
        audio = audioTrack ?: state.audio,
    )
}

//  -- Public methods --
// These methods help consume the state information as needed

fun RemoteMediaClient.getSubtitleTracks(): List<SubtitleTrack> {
    return MediaStatusHelper.subtitleTracks(mediaStatus)
}

fun RemoteMediaClient.getAudioTracks(): List<AudioTrack> {
    return MediaStatusHelper.audioTracks(mediaStatus)
}

// -- Handle warnings and errors --

/**
 * Prints error messages to the emitter any time the cast-enabled player sends a media error.
 */
fun emitMediaError(
    emitter: LegacyEventEmitter,
    e: MediaError,
) {
    emitRemotePlaybackWarning(emitter, e)
}

// --
// Private methods

private fun emitRemotePlaybackWarning(emitter: LegacyEventEmitter, e: MediaError) {
    // trimIndent strips the shared indentation of the raw string, leaving a multi-line message
    // with the error's reason, type and detailed code.
    val message = """
        A media error occurred on the connected cast-compatible device:
        Reason: ${e.reason}
        Type: ${e.type}
        Detailed error code: ${e.detailedErrorCode}

        See https://developers.google.com/android/reference/com/google/android/gms/cast/MediaError for details.
        """.trimIndent()

    // Remote media errors surface as warnings with the RemotePlaybackFailed code rather than as
    // player errors.
    emitter.emit(PlayerEvent.Warning(PlayerWarningCode.RemotePlaybackFailed, message))
}
