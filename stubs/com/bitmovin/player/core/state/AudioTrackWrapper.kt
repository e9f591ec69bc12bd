// Stand-in for the video player SDK's internal audio track holder: the source's audio track once the store has set one (which may be no track).
package com.bitmovin.player.core.state

import com.bitmovin.player.api.media.audio.AudioTrack

internal class AudioTrackWrapper(val audioTrack: AudioTrack?)

/** Null while the store has set no audio track for the source yet. */
internal fun SourceState.getAudioTrackWrapper(): AudioTrackWrapper? =
    if (audioTrack.hasValue) AudioTrackWrapper(audioTrack.value) else null
