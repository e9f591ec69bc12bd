// Stand-in for the video player SDK's internal scheduler of timed work on the player's thread.
package com.bitmovin.player.core.live

open class ThreadScheduler
