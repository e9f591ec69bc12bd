// Stand-in for the video player SDK's internal audio selection of a period: the selected track.
package com.bitmovin.player.core.store

import com.bitmovin.player.api.media.audio.AudioTrack

internal class AudioSelection(private val audioTrack: AudioTrack?) {
    fun audioTrack(): AudioTrack? = audioTrack
}
