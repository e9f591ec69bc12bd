// Adapter: kotlinx-datetime's LocalDateTime under the made-up package the files use.
package datetime

typealias LocalDateTime = kotlinx.datetime.LocalDateTime
