// Stand-in for an obfuscated player SDK format tracker: the last format given for each name.
package com.bitmovin.player.core.error

class I_2 {
    @JvmField
    val formats = HashMap<String?, e2.TrackFormat?>()

    companion object {
        @JvmStatic
        fun b(tracker: I_2?, name: String?, format: e2.TrackFormat?) {
            tracker?.formats?.put(name, format)
        }
    }
}
