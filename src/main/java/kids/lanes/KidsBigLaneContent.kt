/*
 * Composable body of a big lane built inside a ConstraintLayout scope. It places a header image at
 * the top, a title button constrained against the item list, and a horizontal item list set below
 * the header by a spacing offset. It resets the scope and creates three references. Each
 * constraint block, click callback and list builder is then built through a remembered value that
 * is recreated only when its inputs change. A start index and a key list are kept with
 * rememberSaveable so they survive state restoration, and both are passed into the list builder.
 */
package kids.lanes

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.constraints.RefConstraintLambda
import app.kids.biglane.BigLaneCallback
import app.kids.buttons.LaneTitleButton
import app.kids.ui.LaneHeaderImage
import app.theme3.KidsDimensions
import app.theme3.LocalKidsDimensions
import app.ui.items.AspectRatio
import app.ui.items.BigLane
import app.ui3.BaseLane

class KidsBigLaneContent(
    val laneState: ConstraintLayoutScope,
    helpersChanged: () -> Unit,
    val lane: BigLane,
    val aspectRatio: AspectRatio,
    val laneWidth: Float,
    val contentPadding: PaddingValues,
    val onHeaderClick: () -> Unit,
    val spacing: Float,
    val sectionContent: (Any?) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // When the caller reports unchanged inputs and the composer is skipping, the previous
        // output is kept and nothing below runs.
        if ((p2 and 0xb xor 2) == 0 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        // Resetting first makes createRefs hand out its references afresh, in the same order, on
        // every composition.
        laneState.reset()
        p1.startReplaceableGroup(-1818392619)
        // Header image, title button and item list are placed by constraint references.
        val (headerRef, buttonRef, listRef) = laneState.createRefs()

        // There are no inputs, so the start index is produced once by InitialIndexProvider and
        // afterwards restored from saved state.
        val indexInputs = arrayOf<Any>()
        p1.startReplaceableGroup(495531524)
        var initialIndex = p1.rememberedValue()
        val empty = Composer.Empty
        if (initialIndex == empty) {
            initialIndex = InitialIndexProvider
            p1.updateRememberedValue(initialIndex)
        }
        p1.endReplaceableGroup()
        val startIndex = (rememberSaveable(indexInputs, null, initialIndex as () -> Int, p1, 3072, 6) as Number).toInt()

        val imageUrl = lane.imageUrl
        // Without an image URL the header receives null, and no aspect-ratio lookup is made.
        val url = imageUrl?.getUrlForAspectRatio(aspectRatio)
        val fillModifier = Modifier.fillMaxWidth(1.0f)
        p1.startReplaceableGroup(495549768)
        val width = laneWidth
        val widthChanged = p1.changed(width)
        var constrainWidth = p1.rememberedValue()
        // Rebuilt only when laneWidth changes, so the header keeps the same constraint instance
        // otherwise.
        if (widthChanged || constrainWidth == empty) {
            constrainWidth = ConstrainWidthLambda(width)
            p1.updateRememberedValue(constrainWidth)
        }
        p1.endReplaceableGroup()
        val headerModifier = with(laneState) {
            fillModifier.constrainAs(headerRef, constrainWidth as (ConstrainScope) -> Unit)
        }
        LaneHeaderImage(url, aspectRatio, headerModifier, contentPadding, p1, 0)

        val buttonText = stringResource(2131952020, p1)
        val buttonIcon = painterResource(2131231422, p1, 0)
        val paddedModifier = Modifier.padding(s3.h_2.Y(contentPadding))
        val dimensions = LocalKidsDimensions
        // Icon padding and icon width both come from the current KidsDimensions composition local.
        val buttonModifier = paddedModifier
            .padding((p1.consume(dimensions) as KidsDimensions).iconPadding)
            .width((p1.consume(dimensions) as KidsDimensions).iconSize)
        p1.startReplaceableGroup(495579321)
        val listRefChanged = p1.changed(listRef)
        var buttonConstraint = p1.rememberedValue()
        // The button's constraint refers to the list reference, so it is rebuilt whenever that
        // reference changes.
        if (listRefChanged || buttonConstraint == empty) {
            buttonConstraint = RefConstraintLambda(listRef, 6)
            p1.updateRememberedValue(buttonConstraint)
        }
        p1.endReplaceableGroup()
        val constrainedButton = with(laneState) {
            buttonModifier.constrainAs(buttonRef, buttonConstraint as (ConstrainScope) -> Unit)
        }
        p1.startReplaceableGroup(495553433)
        val onClick = onHeaderClick
        // The header click wraps onHeaderClick, so it is replaced whenever a different callback
        // instance is passed in.
        val clickChanged = p1.changed(onClick)
        var headerClick = p1.rememberedValue()
        if (clickChanged || headerClick == empty) {
            headerClick = BigLaneCallback(onClick, 3)
            p1.updateRememberedValue(headerClick)
        }
        p1.endReplaceableGroup()
        // Title and description come directly from the lane; the button text and icon come from
        // the resources loaded above.
        LaneTitleButton(
            headerClick as () -> Unit,
            lane.title,
            lane.description,
            buttonText,
            constrainedButton,
            null,
            null,
            null,
            null,
            buttonIcon,
            null,
            null,
            null,
            0L,
            false,
            p1,
            0,
            0,
            32192
        )

        val keyInputs = arrayOf<Any>()
        p1.startReplaceableGroup(495585955)
        val laneChanged = p1.changedInstance(lane)
        var keysProvider = p1.rememberedValue()
        if (laneChanged || keysProvider == empty) {
            keysProvider = BigLaneCallback(lane, 4)
            p1.updateRememberedValue(keysProvider)
        }
        p1.endReplaceableGroup()
        // The key list is computed through the remembered provider and then restored from saved
        // state when the screen is recreated.
        val keys = rememberSaveable(keyInputs, null, keysProvider as () -> List<Any>, p1, 0, 6) as List<Any>

        val layoutDirection = LayoutDirection.Ltr
        // Both ends are resolved with a left-to-right direction and receive an extra 8 dp. For
        // example, a 16 dp start padding becomes 24 dp for the list.
        val startPadding = contentPadding.calculateStartPadding(layoutDirection)
        val extraPadding = 8.dp
        val listPadding = PaddingValues(
            start = startPadding + extraPadding,
            end = contentPadding.calculateEndPadding(layoutDirection) + extraPadding
        )
        p1.startReplaceableGroup(495602222)
        val headerChanged = p1.changed(headerRef)
        val offset = spacing
        val offsetChanged = headerChanged or p1.changed(offset)
        var listConstraint = p1.rememberedValue()
        // Both the header reference and the spacing go into the top link, so a change in either
        // one rebuilds this block.
        if (offsetChanged || listConstraint == empty) {
            listConstraint = ConstrainOffsetLambda(headerRef, offset)
            p1.updateRememberedValue(listConstraint)
        }
        p1.endReplaceableGroup()
        val listModifier = with(laneState) {
            Modifier.constrainAs(listRef, listConstraint as (ConstrainScope) -> Unit)
        }
        p1.startReplaceableGroup(495607421)
        val laneInstanceChanged = p1.changedInstance(lane)
        val content = sectionContent
        // The list builder captures lane, content, start index and keys, so a change in any of
        // them gives BaseLane new list content.
        val itemsChanged = laneInstanceChanged or p1.changed(content) or p1.changed(startIndex) or
            p1.changedInstance(keys)
        var laneItems = p1.rememberedValue()
        if (itemsChanged || laneItems == empty) {
            laneItems = SecondaryLaneItemsBuilder(lane, content, startIndex, keys)
            p1.updateRememberedValue(laneItems)
        }
        p1.endReplaceableGroup()
        // The list has the modifier that constrains it below the header, and the widened start and
        // end padding.
        BaseLane(listModifier, null, listPadding, laneItems as (LazyListScope) -> Unit, p1, 0, 2)
        // Closes the group opened right after reset, which keeps the groups balanced on every path
        // that gets past the skip check.
        p1.endReplaceableGroup()
    }
}
