// Stand-in for the video player SDK's internal holder of a player's dependencies as its cast factories name it.
package com.bitmovin.player.core.state

open class DependencyHolderBase
