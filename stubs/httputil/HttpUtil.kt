// Adapter: OkHttp's internal UTC time zone and hex digit parser under the made-up name the files use.
package httputil

import java.util.TimeZone
import okhttp3.internal.parseHexDigit

object HttpUtil {
    val UTC: TimeZone get() = okhttp3.internal.UTC

    fun parseHexDigit(c: Char): Int = c.parseHexDigit()
}
