// Stand-in for the measurement SDK's IOMB setup: the offer, the customer data and where events go.
package setup

open class Setup(
    val offerIdentifier: String,
    val hybridIdentifier: String?,
    val customerData: String?,
    val eventServerUrl: String,
) {
    /** The log tag of a component of this setup's measurement. */
    fun logTag(component: String): String = "$component[$offerIdentifier]"
}
