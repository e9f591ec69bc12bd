/*
 * Renders one lane screen as a composable lambda that takes the screen's Orientation. It picks the
 * grid from the runtime type of uiState. BigLane and VideoLane both go to
 * ScreenComponents.showVideoGrid with the lane's title, description and image URL. PosterLane goes
 * to AppUtils.PosterGrid, and any other lane draws nothing. Each branch remembers a StateSetter
 * bound to scrollBehavior, built with a different number per branch, and passes it on as the
 * settings callback. Every branch, the empty one too, sits in its own replace group, so changing
 * the lane type swaps the content rather than reusing slots.
 */
package app.dalterio

import app.di2.StateSetter
import app.ui.items.BigLane
import app.ui.items.FavoriteHidden
import app.ui.items.FavoriteUiState
import app.ui.items.Lane
import app.ui.items.PosterLane
import app.ui.items.VideoLane
import app.util.AppUtils
import io.sentry.compose.SentryModifier
import layout.Orientation
import lazygrid.LazyGridState
import runtime.Composer
import runtime.ComposerConstants
import runtime.MutableState
import screens.ScreenComponents
import ui.EmptyModifier

class DalteRioScreenContent(
    @JvmField val uiState: Lane,
    @JvmField val onItemClick: (Any) -> Unit,
    @JvmField val listState: LazyGridState,
    @JvmField val favoriteState: FavoriteUiState,
    @JvmField val onFavoriteClick: (Any) -> Unit,
    @JvmField val scrollBehavior: MutableState
) : (Orientation, Composer, Int) -> Unit {
    /**
     * p3 carries the change bits for p1 in its low bits; bit value 4 means changed and 2 means
     * unchanged.
     */
    override fun invoke(p1: Orientation, p2: Composer, p3: Int) {
        var changed = p3
        // When the caller sent no bits for p1, the composer is asked to compare p1 with the last
        // value it stored.
        if ((changed and 6) == 0) {
            changed = changed or (if (p2.changed(p1)) 4 else 2)
        }
        // Skips only when p1 is known to be unchanged (2), bit 16 is set and bit 1 is clear, and
        // the composer allows skipping. For example, 18 may skip, while 20 (p1 changed) gives 16
        // after the mask and recomposes.
        if ((changed and 0x13) == 18 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val ui = uiState
            // EMPTY is the composer's marker for a slot that has no remembered value yet.
            val empty = ComposerConstants.EMPTY
            val state = scrollBehavior
            val root = EmptyModifier
            when (ui) {
                is BigLane -> {
                    p2.startReplaceGroup(1566907426)
                    val teaserList = ui.items
                    val modifier = SentryModifier.sentryTag(root, "DalteRioScreenWithScaffold")
                    p2.startReplaceGroup(-780725741)
                    // The setter is built only on the first composition of this group; later
                    // passes reuse the stored instance.
                    var remembered = p2.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateSetter(state, 2)
                        p2.updateRememberedValue(remembered)
                    }
                    val listOrSearchSettings = remembered as (Any) -> Unit
                    p2.endGroup(false)
                    ScreenComponents.showVideoGrid(
                        ui.title,
                        teaserList,
                        onItemClick,
                        modifier,
                        listState,
                        p1,
                        ui.description,
                        ui.laneImageUrl,
                        listOrSearchSettings,
                        favoriteState,
                        p2,
                        changed shl 15 and 0x70000 or 0x6000000
                    )
                    p2.endGroup(false)
                }
                is VideoLane -> {
                    p2.startReplaceGroup(1567495682)
                    val teaserList = ui.items
                    val modifier = SentryModifier.sentryTag(root, "DalteRioScreenWithScaffold")
                    p2.startReplaceGroup(-780706765)
                    var remembered = p2.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateSetter(state, 3)
                        p2.updateRememberedValue(remembered)
                    }
                    val listOrSearchSettings = remembered as (Any) -> Unit
                    p2.endGroup(false)
                    ScreenComponents.showVideoGrid(
                        ui.title,
                        teaserList,
                        onItemClick,
                        modifier,
                        listState,
                        p1,
                        ui.description,
                        ui.laneImageUrl,
                        listOrSearchSettings,
                        favoriteState,
                        p2,
                        changed shl 15 and 0x70000 or 0x6000000
                    )
                    p2.endGroup(false)
                }
                is PosterLane -> {
                    p2.startReplaceGroup(1568095160)
                    // A poster grid accepts only FavoriteHidden. Any other favorite state throws
                    // before the grid is composed.
                    if (favoriteState != FavoriteHidden) {
                        throw IllegalStateException("Unsupported headerFavoriteUiState when displaying PosterGrid. No favorite UI will be shown.")
                    }
                    val posters = ui.items
                    val modifier = SentryModifier.sentryTag(root, "DalteRioScreenWithScaffold")
                    p2.startReplaceGroup(-780678021)
                    var remembered = p2.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateSetter(state, 4)
                        p2.updateRememberedValue(remembered)
                    }
                    val listOrSearchSettings = remembered as (Any) -> Unit
                    p2.endGroup(false)
                    AppUtils.PosterGrid(
                        posters,
                        onItemClick,
                        modifier,
                        null,
                        ui.title,
                        p1,
                        listOrSearchSettings,
                        p2,
                        changed shl 15 and 0x70000 or 0x180000,
                        12
                    )
                    p2.endGroup(false)
                }
                else -> {
                    // Lanes of other types still open and close a group, so they draw nothing but
                    // keep the group structure.
                    p2.startReplaceGroup(-780672042)
                    p2.endGroup(false)
                }
            }
        }
    }
}
