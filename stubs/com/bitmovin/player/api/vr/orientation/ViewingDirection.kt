// Stand-in for the video player SDK's ViewingDirection: where a 360° view looks, in degrees.
package com.bitmovin.player.api.vr.orientation

class ViewingDirection(val pitch: Double, val roll: Double, val yaw: Double)
