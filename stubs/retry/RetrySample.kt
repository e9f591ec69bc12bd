// Stand-in for the analytics SDK's queued retry of a failed upload.
package retry

import java.util.Date

class RetrySample(@JvmField val data: Any?) {
    var attempts = 0

    /** Seconds of delay added up over all attempts. */
    var totalDelay = 0

    var scheduledTime: Date = Date()
}
