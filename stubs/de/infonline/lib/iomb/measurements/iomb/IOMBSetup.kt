// Stand-in for the measurement SDK's (INFOnline) IOMB setup: the offer, where its config is read and where its events go.
package de.infonline.lib.iomb.measurements.iomb

import de.infonline.lib.iomb.measurements.Measurement

/** [atSetup] marks a setup made from an IOMB_AT setup; both read and send below [baseUrl]. */
class IOMBSetup(
    val baseUrl: String,
    offerIdentifier: String,
    hybridIdentifier: String?,
    customerData: String?,
    atSetup: Boolean,
) : setup.Setup(offerIdentifier, hybridIdentifier, customerData, baseUrl.trimEnd('/') + "/events") {
    val type: Measurement.Type = if (atSetup) Measurement.Type.IOMB_AT else Measurement.Type.IOMB

    /** The server's config document, which says which events are measured. */
    val configUrl: String = baseUrl.trimEnd('/') + "/config.json"

    override fun toString() = "IOMBSetup(type=$type, baseUrl=$baseUrl, offerIdentifier=$offerIdentifier)"
}
