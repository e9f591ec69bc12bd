// Stand-in for Google Cast's Cast API entry: the listener of a session's receiver (only its volume change here).
package com.google.android.gms.cast

object Cast {
    abstract class Listener {
        open fun onVolumeChanged() {}
    }
}
