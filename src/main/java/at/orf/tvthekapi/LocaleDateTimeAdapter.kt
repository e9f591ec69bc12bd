/*
 * Moshi adapter object: reading parses the JSON string with DateTimeJsonParser, casts the result
 * to DateTimeWrapper and joins its date and time fields into a LocalDateTime; writing uses
 * toString.
 */
package at.orf.tvthekapi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import nb.LocalDateTime
import ob.DateTimeJsonParser
import ob.DateTimeWrapper

object LocaleDateTimeAdapter {
    @FromJson
    fun jsonToLocalDate(json: String): LocalDateTime {
        val response = DateTimeJsonParser.parser.parse(json) as DateTimeWrapper
        val fields = response.fields
        return LocalDateTime(fields.date.toLocalDate(), fields.time.toLocalTime())
    }

    @ToJson
    fun localDateToJson(localDateTime: LocalDateTime): String {
        return localDateTime.toString()
    }
}
