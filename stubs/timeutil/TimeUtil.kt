// Adapter: kotlinx-datetime's clock, time zone and local date-time under the made-up names the files use.
package timeutil

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinTimeZone
import java.time.ZoneId

typealias UtcClock = kotlinx.datetime.Clock.System
typealias TimeZoneInfo = TimeZone
typealias LocalTimestamp = kotlinx.datetime.LocalDateTime

object TimeZones {
    @JvmStatic
    fun of(id: ZoneId): TimeZone = id.toKotlinTimeZone()
}
