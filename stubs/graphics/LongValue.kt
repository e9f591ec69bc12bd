// Stand-in for Compose UI's Color companion under the made-up name the Java files use (colors as packed longs).
package graphics

object LongValue {
    /** Color.Unspecified: no color set. */
    @JvmField
    val defaultValue: Long = androidx.compose.ui.graphics.Color.Unspecified.value
}
