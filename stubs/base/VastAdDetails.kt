// Adapter for kotlin.LazyThreadSafetyMode under the obfuscated name the route classes use.
package base

object VastAdDetails {
    @JvmField
    val PUBLICATION: LazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION
}
