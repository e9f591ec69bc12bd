// Stand-in for Play services' Preconditions: the main-thread check under its obfuscated name (c).
package com.google.android.gms.common.internal

import android.os.Looper

object Preconditions {
    @JvmStatic
    fun c() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Must be called from the main thread." }
    }
}
