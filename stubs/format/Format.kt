// Stand-in for a date-time formatting library's format and builder types under made-up names.
package format

interface Format

/** A format given by its pattern string. */
class StandardFormat(val format: String) : Format

/** Collects the pattern strings of the formats appended to it. */
open class FormatBuilder {
    private val patterns = StringBuilder()

    fun appendFormat(format: String) {
        patterns.append(format)
    }

    fun build(): String = patterns.toString()
}
