// Adapter: media3's Assertions under the made-up name the files use.
package util

object Assertions {
    @JvmStatic
    fun checkArgument(expression: Boolean) = androidx.media3.common.util.Assertions.checkArgument(expression)
}
