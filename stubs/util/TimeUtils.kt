// Stand-in for the analytics SDK's time helpers.
package util

object TimeUtils {
    /** How much of [durationMs] [timeMs] is, in whole percent; null when either is unknown or the duration is 0. */
    @JvmStatic
    fun percentage(timeMs: Long?, durationMs: Long?): Int? =
        if (timeMs == null || durationMs == null || durationMs <= 0L) null else (timeMs * 100 / durationMs).toInt()
}
