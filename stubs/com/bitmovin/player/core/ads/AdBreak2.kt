// Stand-in for the video player SDK's internal scheduled ad item as its IMA parts name it: the same class as core.advertising.AdBreak.
package com.bitmovin.player.core.ads

typealias AdBreak2 = com.bitmovin.player.core.advertising.AdBreak
