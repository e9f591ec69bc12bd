// Stand-in for the video player SDK's cast manager: keeps the context it is given; no cast device is ever found.
package com.bitmovin.player.casting

import android.content.Context

class BitmovinCastManager private constructor() {
    var context: Context? = null
        private set

    fun updateContext(context: Context?) {
        this.context = context
    }

    /** The last cast state the cast framework reported. */
    var castState: Int = 0
        private set

    companion object {
        private val instance = BitmovinCastManager()

        /** The cast state changed. */
        @JvmStatic
        fun a(manager: BitmovinCastManager?, state: Int) {
            manager?.castState = state
        }

        @JvmStatic
        fun getInstance() = instance
    }
}
