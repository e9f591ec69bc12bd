// Stand-in for the video player SDK's cast manager: keeps the context it is given; no cast device is ever found.
package com.bitmovin.player.casting

import android.content.Context

class BitmovinCastManager private constructor() {
    var context: Context? = null
        private set

    fun updateContext(context: Context?) {
        this.context = context
    }

    companion object {
        private val instance = BitmovinCastManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
