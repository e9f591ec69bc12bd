// Stand-in for the analytics SDK's time conversion helper under a made-up name.
package app.analytics.util

object AdTimeUtils {
    /** [seconds] as whole milliseconds. */
    @JvmStatic
    fun toTimeMs(seconds: Double): Long = (seconds * 1000).toLong()
}
