/*
 * Holds the arguments of one PainterImage call and replays them when Compose restarts that scope.
 * Invocation ignores its Int argument and passes the stored modifier, painter and drawing options
 * through in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.image.coil

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import kotlin.jvm.internal.Lambda

/**
 * Recomposition callback that re-runs [PainterImage] with the captured arguments.
 */
class AsyncImagePainterContent(
    val modifier: Modifier,
    val painter: AsyncImagePainter,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?,
    val clipToBounds: Boolean,
    val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The single changed mask is rebuilt with its lowest bit set, which keeps the replay from
        // being skipped.
        PainterImage(
            modifier,
            painter,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            clipToBounds,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
