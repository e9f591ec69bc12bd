// Stand-in for an obfuscated player SDK component with a listener told a name and a media format.
package com.bitmovin.player.core.W

class c_2 {
    interface a_2 {
        fun a(name: String?, format: e2.TrackFormat?)
    }
}
