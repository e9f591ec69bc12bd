// Stand-in for the video player SDK's internal model of a linear ad that its VAST tracking follows.
package com.bitmovin.player.core.admodel

interface LinearAdItem

/** A linear ad that is being played; the ad event hub keeps it as the current ad. */
interface LinearAd : LinearAdItem
