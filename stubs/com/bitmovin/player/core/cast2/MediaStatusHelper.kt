// Stand-in for the video player SDK's internal reading of a cast receiver's media status: play states, live and seek ranges, tracks.
package com.bitmovin.player.core.cast2

import app.ui.overview.MediaStatus
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.media.toSeconds
import com.google.android.gms.cast.MediaTrack

internal object MediaStatusHelper {
    private const val STREAM_TYPE_LIVE = 2

    fun playbackState(status: MediaStatus?): Int = status?.playerState ?: MediaStatus.PLAYER_STATE_UNKNOWN

    fun isPlaying(status: MediaStatus?) = playbackState(status) == MediaStatus.PLAYER_STATE_PLAYING

    fun isPaused(status: MediaStatus?) = playbackState(status) == MediaStatus.PLAYER_STATE_PAUSED

    fun isBuffering(status: MediaStatus?) = playbackState(status).let {
        it == MediaStatus.PLAYER_STATE_BUFFERING || it == MediaStatus.PLAYER_STATE_LOADING
    }

    /** Idle because the media played to its end. */
    fun isEnded(status: MediaStatus?) =
        playbackState(status) == MediaStatus.PLAYER_STATE_IDLE && status?.idleReason == MediaStatus.IDLE_REASON_FINISHED

    fun isLiveStream(status: MediaStatus?) = status?.mediaInfo?.streamType == STREAM_TYPE_LIVE

    fun hasSeekRange(status: MediaStatus?) = status?.liveSeekableRange != null

    /** A live stream without a seekable range: it only plays at the live edge. */
    fun isLive(status: MediaStatus?) = isLiveStream(status) && !hasSeekRange(status)

    /** Seconds. */
    fun currentPosition(status: MediaStatus?): Double = status?.streamPosition?.toSeconds() ?: 0.0

    fun seekableStart(status: MediaStatus?): Double = status?.liveSeekableRange?.startTime?.toSeconds() ?: 0.0

    fun seekableEnd(status: MediaStatus?): Double = status?.liveSeekableRange?.endTime?.toSeconds() ?: 0.0

    fun subtitleTracks(status: MediaStatus?): List<SubtitleTrack> = status.getSubtitleTracks().map {
        SubtitleTrack(url = it.contentId, mimeType = it.contentType, label = it.name, id = it.id.toString(), language = it.language)
    }

    fun audioTracks(status: MediaStatus?): List<AudioTrack> = status.getAudioTracks().map {
        AudioTrack(url = it.contentId, label = it.name, id = it.id.toString(), language = it.language)
    }

    /** The first of [tracks] the receiver has active; null when none is. */
    fun activeSubtitle(status: MediaStatus?, tracks: List<SubtitleTrack>): SubtitleTrack? =
        tracks.firstOrNull { isActive(status, it.id) }

    fun activeAudio(status: MediaStatus?, tracks: List<AudioTrack>): AudioTrack? =
        tracks.firstOrNull { isActive(status, it.id) }

    private fun isActive(status: MediaStatus?, trackId: String?): Boolean {
        val id = trackId?.toLongOrNull() ?: return false
        return status?.activeTrackIds?.contains(id) == true
    }
}

/** The receiver's audio media tracks. */
internal fun MediaStatus?.getAudioTracks(): List<MediaTrack> = this?.mediaInfo?.mediaTracks.orEmpty().filter { it.type == MediaTrack.TYPE_AUDIO }

/** The receiver's text media tracks. */
internal fun MediaStatus?.getSubtitleTracks(): List<MediaTrack> = this?.mediaInfo?.mediaTracks.orEmpty().filter { it.type == MediaTrack.TYPE_TEXT }
