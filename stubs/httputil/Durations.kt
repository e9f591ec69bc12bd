// Stand-in for OkHttp's duration check under the made-up name the files use.
package httputil

import java.util.concurrent.TimeUnit

object Durations {
    @JvmStatic
    fun toMillis(duration: Long, unit: TimeUnit): Long {
        // OkHttp's check also rejects a duration over Int.MAX_VALUE milliseconds, or one that
        // rounds down to zero; here both pass.
        require(duration >= 0) { "timeout < 0" }
        return unit.toMillis(duration)
    }
}
