// Stand-in for a merged class of helper functions (Compose resources and padding) under its obfuscated name.
package s3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection

object h_2 {
    /** stringResource(id) */
    @JvmStatic
    fun X(id: Int, composer: Composer): String = stringResource(id, composer)

    /** The start padding; the app lays out left to right. */
    @JvmStatic
    fun W(padding: PaddingValues): Float = padding.calculateStartPadding(LayoutDirection.Ltr).value

    /** The end padding. */
    @JvmStatic
    fun x(padding: PaddingValues): Float = padding.calculateEndPadding(LayoutDirection.Ltr).value

    /** Offset(x, y), packed as two floats in one Long. */
    @JvmStatic
    fun c(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Objects.requireNonNull(value, message) */
    @JvmStatic
    fun P(value: Any?, message: String) {
        java.util.Objects.requireNonNull(value, message)
    }
}
