// Stand-in for Play services' Preconditions under its obfuscated name: the main-thread check.
package K6

import android.os.Looper

object v_2 {
    @JvmStatic
    fun c() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Must be called from the main thread." }
    }
}
