// Adapter: OkHttp's cookie date patterns (private in okhttp3.Cookie) under the made-up name the files use, read from the real class.
package parsing

import java.util.regex.Pattern

object CookieDatePatterns {
    val YEAR_PATTERN: Pattern = cookiePattern("YEAR_PATTERN")
    val MONTH_PATTERN: Pattern = cookiePattern("MONTH_PATTERN")
    val DAY_OF_MONTH_PATTERN: Pattern = cookiePattern("DAY_OF_MONTH_PATTERN")
    val TIME_PATTERN: Pattern = cookiePattern("TIME_PATTERN")

    private fun cookiePattern(name: String): Pattern =
        okhttp3.Cookie::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null) as Pattern
}
