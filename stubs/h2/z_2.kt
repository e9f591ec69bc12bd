// Adapter: media3's Util under its obfuscated name: a is the device's SDK level, h closes quietly, d0 is usToMs, A is getNowUnixTimeMs.
package h2

import androidx.media3.common.util.Util
import java.io.Closeable

object z_2 {
    @JvmField
    val a = Util.SDK_INT

    @JvmStatic
    fun h(closeable: Closeable?) = Util.closeQuietly(closeable)

    /** usToMs */
    @JvmStatic
    fun d0(timeUs: Long): Long = Util.usToMs(timeUs)

    /** getNowUnixTimeMs */
    @JvmStatic
    fun A(elapsedRealtimeEpochOffsetMs: Long): Long = Util.getNowUnixTimeMs(elapsedRealtimeEpochOffsetMs)
}
