// Stand-in for the measurement SDK's (INFOnline) IOMB_AT setup: the Austrian offer's base URL and identifier.
package de.infonline.lib.iomb.measurements.iombat

class IOMBATSetup(
    val baseUrl: String,
    val offerIdentifier: String,
    val hybridIdentifier: String? = null,
    val customerData: String? = null,
)
