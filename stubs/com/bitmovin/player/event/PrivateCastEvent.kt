// Stand-in for the video player SDK's private cast events: what the cast receiver reports, passed between its cast parts.
package com.bitmovin.player.event

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.event.PlayerEvent

sealed class PrivateCastEvent : PlayerEvent() {
    class PlayerState(val playerState: com.bitmovin.player.casting.PlayerState) : PrivateCastEvent()

    class GetAvailableAudio(val audioTracks: Array<AudioTrack>) : PrivateCastEvent()

    class GetAvailableSubtitles(val subtitleTracks: Array<SubtitleTrack>) : PrivateCastEvent()

    class GetAvailableAudioQualities(val audioQualities: Array<AudioQuality>) : PrivateCastEvent()

    /** The receiver switched audio quality; either id is null when unknown. */
    class RemoteAudioQualityChanged(val sourceQualityId: String?, val targetQualityId: String?) : PrivateCastEvent()
}
