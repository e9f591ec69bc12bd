// Stand-in for the video player SDK's internal tracker of the remote player's state, as a type its generated factories hand around.
package com.bitmovin.player.core.remote

open class StateTracker
