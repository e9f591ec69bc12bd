// Stand-in for the video player SDK's environment helper: what the device it runs on reports.
package com.bitmovin.player.base.internal.util

import android.os.Build

object EnvironmentUtil {
    @JvmStatic
    fun getBuildSdkInt(): Int = Build.VERSION.SDK_INT
}
