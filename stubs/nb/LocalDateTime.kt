// Adapter: kotlinx-datetime's LocalDateTime under the obfuscated names the files use.
package nb

typealias LocalDateTime = kotlinx.datetime.LocalDateTime
typealias k = kotlinx.datetime.LocalDateTime
