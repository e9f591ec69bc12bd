// Stand-in for the video player SDK's internal remote-playback event source that its generated factories hand around.
package com.bitmovin.player.core.remote

open class RemoteEvents
