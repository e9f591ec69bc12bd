// Stand-in for the video player SDK's cast source options: whether a cast receiver sends credentials; plain values.
package com.bitmovin.player.casting.data.caf

class CafSourceOptions(val withCredentials: Boolean, val manifestWithCredentials: Boolean)
