// Stand-in for the measurement SDK's library info: versions and identifiers sent with events.
package de.infonline.lib.iomb.measurements.common

object LibraryInfoBuilder {
    data class Info(
        val libVersion: String,
        val configVersion: String?,
        val offerIdentifier: String,
        val hybridIdentifier: String?,
        val customerData: String?,
        val extra: String?,
    )
}
