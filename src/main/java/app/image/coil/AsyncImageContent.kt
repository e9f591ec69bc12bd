/*
 * Captures every argument of one AsyncImage call so that Compose can run that call again when its
 * scope recomposes. An instance is invoked as a (Composer, Int) function. It ignores the incoming
 * Int, passes the stored values through in their original order and rebuilds only the two changed
 * masks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.image.coil

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import kotlin.jvm.internal.Lambda

/**
 * Recomposition callback that re-runs [AsyncImage] with the captured arguments.
 */
class AsyncImageContent(
    val state: AsyncImageState,
    val modifier: Modifier,
    val transform: (VastAdDetails) -> VastAdDetails,
    val onState: ((VastAdDetails) -> Unit)?,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?,
    val filterQuality: FilterQuality,
    val clipToBounds: Boolean,
    val changed: Int,
    val changed1: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // OR-ing 1 into the first mask sets its lowest bit, so the repeated call does not skip on
        // unchanged inputs. The second mask passes through updateChangedFlags without that bit.
        AsyncImage(
            state,
            modifier,
            transform,
            onState,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            filterQuality,
            clipToBounds,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1)
        )
    }
}
