// Stand-in for kotlinx-datetime's ISO date-time parser: splits text such as 2024-05-01T18:30:00+02:00 into its local date and time.
package ob

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.datetime.toKotlinLocalTime
import java.time.format.DateTimeFormatter

object DateTimeJsonParser {
    @JvmField
    val parser = Parser()

    class Parser {
        /** Throws DateTimeParseException for text that is not an ISO date-time; an offset is optional and dropped. */
        fun parse(text: String): Any {
            // kotlinx-datetime throws DateTimeFormatException on bad text, but this stub lets
            // java.time's DateTimeParseException through instead.
            val parsed = DateTimeFormatter.ISO_DATE_TIME.parse(text)
            return DateTimeWrapper(
                DateTimeFields(DatePart(java.time.LocalDate.from(parsed)), TimePart(java.time.LocalTime.from(parsed))),
            )
        }
    }
}

class DateTimeWrapper(val fields: DateTimeFields)

class DateTimeFields(val date: DatePart, val time: TimePart)

class DatePart(private val value: java.time.LocalDate) {
    fun toLocalDate(): LocalDate = value.toKotlinLocalDate()
}

class TimePart(private val value: java.time.LocalTime) {
    fun toLocalTime(): LocalTime = value.toKotlinLocalTime()
}
