/*
 * A content-draw callback that first draws the content and then masks it with black gradients in
 * `DstIn` mode, so the gradient's alpha scales the alpha of what is already drawn. Kind 0 fades
 * the left and right edges of a horizontal lazy list, and each fade's strength depends on how far
 * the list can still scroll past that edge. Kind 1 fades the content from top to bottom over an
 * area widened by the given padding. The two public constructors fix the kind and map their
 * arguments onto `x1`, `y1` and `extra`.
 */
package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class DrawWithContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val x1: Float,
    @JvmField val y1: Float,
    @JvmField val extra: Any,
) : (ContentDrawScope) -> Unit {

    /**
     * For kind 0, `progressRatio` becomes `x1`, the fade width in dp. `status` becomes `y1`, the
     * scroll distance in dp over which a fade reaches full strength.
     */
    constructor(progressRatio: Float, indexedValue: LazyListState, status: Float) : this(
        0,
        progressRatio,
        status,
        indexedValue
    )

    /**
     * For kind 1, `progressRatio` and `status` become the vertical color stops: black at the
     * `progressRatio` fraction and transparent at the `status` fraction.
     */
    constructor(progressRatio: Float, status: Float, recommendation: PaddingValues) : this(
        1,
        progressRatio,
        status,
        recommendation
    )

    override fun invoke(p1: ContentDrawScope) {
        when (kind) {
            0 -> with(p1) {
                drawContent()

                // Left and right fades, strength depending on how far the list is scrolled past each edge.
                val endPx = x1.dp.toPx()
                val indexedValue = extra as LazyListState
                // With no visible items the content is drawn without fades.
                val prefix = indexedValue.layoutInfo.visibleItemsInfo.firstOrNull() ?: return
                // If the first visible item isn't item 0, the fade is at full strength. Otherwise
                // the value is how far item 0 is pushed past the start edge, divided by `y1` in
                // pixels. For example, an offset of -24 px with `y1` at 48 px gives 0.5, so the
                // left edge keeps alpha 0.5.
                val start = if (prefix.index > 0) 1f else -prefix.offset / y1.dp.toPx()
                val fadeColor = Color.Black

                // The mask covers only the leftmost `endPx` pixels. It rises from alpha 1 - min(1,
                // start) at x = 0 to opaque at `endPx`, so an unscrolled list gets no visible
                // fade.
                drawRect(
                    Brush.horizontalGradient(
                        0.0f to fadeColor.copy(alpha = 1f - minOf(1f, start)),
                        1.0f to fadeColor,
                        endX = endPx,
                    ),
                    size = Size(endPx, size.height),
                    blendMode = BlendMode.DstIn,
                )

                val state = indexedValue.layoutInfo
                // The empty case already returned above, so `last()` always has an item.
                val leadingAction = state.visibleItemsInfo.last()
                // When the last item is visible, `weight` is the number of pixels its end plus the
                // trailing padding still extends past the viewport end, over `y1` in pixels. At
                // the very end of the list this is 0, which leaves the right edge opaque.
                val weight = if (leadingAction.index < state.totalItemsCount - 1) {
                    1f
                } else {
                    (leadingAction.offset + leadingAction.size + state.afterContentPadding - state.viewportEndOffset) /
                        y1.dp.toPx()
                }

                drawRect(
                    Brush.horizontalGradient(
                        0.0f to fadeColor,
                        1.0f to fadeColor.copy(alpha = 1f - minOf(1f, weight)),
                        startX = size.width - endPx,
                    ),
                    topLeft = Offset(size.width - endPx, 0f),
                    size = Size(endPx, size.height),
                    blendMode = BlendMode.DstIn,
                )
            }

            else -> with(p1) {
                drawContent()

                // Vertical fade stretched over the content and its padding.
                val brush = Brush.verticalGradient(
                    x1 to Color.Black,
                    y1 to Color.Transparent,
                )
                val recommendation = extra as PaddingValues
                // A fixed `Ltr` direction means start padding always widens the left side and end
                // padding the right, whatever the actual layout direction.
                val startPx = recommendation.calculateStartPadding(LayoutDirection.Ltr).toPx()
                val endPx = recommendation.calculateEndPadding(LayoutDirection.Ltr).toPx()
                val topPx = recommendation.calculateTopPadding().toPx()
                val bottomPx = recommendation.calculateBottomPadding().toPx()

                // The rectangle starts above and left of the content and grows by all four
                // paddings. The gradient fractions therefore span the padded area rather than only
                // the content bounds.
                drawRect(
                    brush,
                    topLeft = Offset(x = -startPx, y = -topPx),
                    size = Size(
                        width = size.width + startPx + endPx,
                        height = size.height + topPx + bottomPx,
                    ),
                    blendMode = BlendMode.DstIn,
                )
            }
        }
    }
}
