// Stand-in for the video player SDK's internal playhead mode: what the playhead does (here only plain playing).
package com.bitmovin.player.core.playback

internal sealed class PlayheadMode {
    object Playing : PlayheadMode()
}
