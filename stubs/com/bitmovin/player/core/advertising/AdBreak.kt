// Stand-in for the video player SDK's internal ad break: one scheduled break, used as a key for its ads manager.
package com.bitmovin.player.core.advertising

class AdBreak
