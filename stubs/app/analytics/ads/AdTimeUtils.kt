// Stand-in for the analytics SDK's ad time helpers.
package app.analytics.ads

object AdTimeUtils {
    /** Where in the ad [timeMs] falls, in whole percent of [lengthMs]; null when either is unknown or the length is 0. */
    @JvmStatic
    fun computeAdPosition(timeMs: Long?, lengthMs: Long?): Int? =
        if (timeMs == null || lengthMs == null || lengthMs <= 0L) null else (timeMs * 100 / lengthMs).toInt()
}
