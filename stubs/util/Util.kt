// Adapter: media3's Util under the made-up name the files use.
package util

object Util {
    @JvmField
    val SDK_INT: Int = androidx.media3.common.util.Util.SDK_INT

    @JvmField
    val sdkInt: Int = SDK_INT
}
