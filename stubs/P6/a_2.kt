// Stand-in for a merged class of Compose helpers (Text, view model creation extras, grid cell width) under its obfuscated name.
package P6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import typography.AppText

object a_2 {
    /** Text, lowered with all its parameters. */
    @JvmStatic
    fun j(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?,
        fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: Any?, unused: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = AppText(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, unused, composer, changed, changed1, defaults,
    )

    /** defaultExtras(owner): the owner's own extras, if it has any. */
    @JvmStatic
    fun y(owner: ViewModelStoreOwner, composer: Composer): CreationExtras =
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty

    /** The window's width (a) and the width a grid cell needs at least (b), in dp, less padding on both sides. */
    class GridWidth(@JvmField val a: Float, @JvmField val b: Float)

    /** A third of the window's width per cell; a fifth on wide windows. */
    @JvmStatic
    fun A(padding: Float, wide: Boolean, composer: Composer, defaults: Int): GridWidth {
        val widthDp = composer.consume(LocalContext).resources.configuration.screenWidthDp
        val width = widthDp - 2 * padding
        val columns = if (wide || widthDp >= 600) 5 else 3
        return GridWidth(width, width / columns)
    }
}
