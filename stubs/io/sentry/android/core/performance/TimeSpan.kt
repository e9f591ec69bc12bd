// Stand-in for Sentry's app-start TimeSpan, with the obfuscated members the files use.
package io.sentry.android.core.performance

class TimeSpan {
    /** Start, in uptime milliseconds; 0 until started. */
    @JvmField
    var j = 0L

    /** Stop, in uptime milliseconds; 0 until stopped. */
    @JvmField
    var k = 0L

    /** Description, such as the measured method's name. */
    @JvmField
    var h: String? = null

    /** setStartedAt */
    fun d(uptimeMs: Long) {
        j = uptimeMs
    }

    /** hasNotStopped */
    fun a(): Boolean = k == 0L
}
