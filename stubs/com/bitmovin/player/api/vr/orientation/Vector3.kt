// Stand-in for the video player SDK's Vector3: a movement of a 360° view, in degrees about each axis.
package com.bitmovin.player.api.vr.orientation

class Vector3(val x: Double, val y: Double, val z: Double)
