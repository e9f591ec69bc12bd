// Adapter for media3's Assertions and Log under an obfuscated merged name.
package h2

import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Log

object d_2 {
    /** Assertions.checkArgument */
    @JvmStatic
    fun d(expression: Boolean) = Assertions.checkArgument(expression)

    /** Log.w */
    @JvmStatic
    fun p(tag: String, message: String) = Log.w(tag, message)
}
