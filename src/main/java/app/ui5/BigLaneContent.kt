/*
 * Builds the big lane inside one composable invocation. A column takes its spacing from the
 * theme's dialog content padding and its horizontal alignment from the constructor, and it holds
 * only the optional texts that are non-null. The lane image follows, with its height chosen by the
 * theme's window size. Two modifier callback blocks are read back through composer.I() and stored
 * with b0(). The click handler, label, image source, placeholder and fallback all go straight to
 * Components.laneImage.
 */
package app.ui5

import blocks.ModifierBlock
import colors.AppColors
import colors.ColorLocals
import components.Components
import lanes.LaneTexts
import media.ImageSource
import texts.Texts
import theme.ThemeLocals
import theme.ThemeValues
import typography.TextSize
import typography.TextTone

/**
 * Composable body of a big lane: a column with optional badge, tag line, title and
 * description, followed by the lane image sized by the current window size.
 */
class BigLaneContent(
    val selected: Boolean,
    val horizontalAlignment: e0.b_2,
    val onClick: () -> Unit,
    val label: String,
    val imageSource: ImageSource,
    val placeholder: q0.c_2,
    val fallback: q0.c_2,
    val badge: LaneBadge?,
    val tagLine: String?,
    val title: String?,
    val titleTone: TextTone,
    val description: String?,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as S.p_2
        // When the low two bits of the change flags equal 2 (6 and 3 = 2) and composer.z() is
        // true, only M() runs and nothing below is emitted. Any other value, such as 7 (7 and 3 =
        // 3), runs the full body.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.z()) {
            composer.M()
        } else {
            val topArrangement = B.k.a
            val themeLocal = ThemeLocals.LocalTheme
            val spacing = (composer.k(themeLocal) as ThemeValues).carSpacing.dialogContentPadding
            val topAlignment = e0.a_2.s
            // Children are spaced by the theme's dialog content padding and anchored with
            // e0.a_2.s. This arrangement and the constructor's alignment feed the column's measure
            // policy below.
            val arrangement = B.g_2(spacing, false, B.j_2(topAlignment, 0))
            val modifier = e0.i_2.h
            composer.R(881651400)
            val changed = composer.f(B.C_2.a)
            var selectionBlock = composer.I()
            val empty = S.l.a
            // A new ModifierBlock(3) replaces the stored block when f() reports a change for
            // B.C_2.a, or when the slot still holds the S.l.a sentinel. Otherwise the same stored
            // object is reused.
            if (changed || selectionBlock === empty) {
                selectionBlock = ModifierBlock(3)
                composer.b0(selectionBlock)
            }
            val onSelection = selectionBlock as (Any?) -> Any?
            composer.q(false)
            val selectionModifier = Components.thenIf(modifier, selected, onSelection)
            val columnModifier = io.sentry.compose.b_2.a(modifier, "BigLaneContent").f(selectionModifier)
            val alignment = horizontalAlignment
            val measurePolicy = B.z_2.a(arrangement, alignment, composer, 0)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = e0.m_2.d(composer, columnModifier)
            val nodeFactory = D0.j_2.b
            composer.V()
            // When composer.O is true, a node is created from nodeFactory; otherwise e0() is
            // called instead.
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            S.e_2.T(D0.j_2.f, composer, measurePolicy)
            S.e_2.T(D0.j_2.e, composer, localMap)
            val setCompositeKeyHash = D0.j_2.h
            // The composite key hash is written when composer.O is true or when the value read
            // from I() differs from composer.P, so an unchanged hash is not applied again.
            if (composer.O || composer.I() != compositeKeyHash) {
                j.r_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            S.e_2.T(D0.j_2.c, composer, materialized)
            // Each optional text below sits between an R call with its own constant and a
            // q(false). The q(false) runs whether or not the value is null, so the calls stay
            // paired for every mix of null fields.
            composer.R(29575030)
            val badge = this.badge
            if (badge != null) {
                LaneTexts.badge(badge, alignment, composer, 0)
            }
            composer.q(false)
            composer.R(29579130)
            val tagLine = this.tagLine
            if (tagLine != null) {
                LaneTexts.line(tagLine, (composer.k(ColorLocals.LocalColors) as AppColors).tagLineColor, 3, alignment, composer, 384)
            }
            composer.q(false)
            composer.R(29589229)
            val title = this.title
            if (title != null) {
                val titleModifier = io.sentry.compose.b_2.a(modifier, "BigLaneContent")
                val titleSize = TextSize.S24
                // Unlike the tag line and the description, the title is given no alignment
                // argument. It is drawn at size S24 in titleTone.
                Texts.styledText(title, titleModifier, null, titleTone, titleSize, null, null, composer, 24576, 102)
            }
            composer.q(false)
            composer.R(29597029)
            val description = this.description
            if (description != null) {
                // This uses the same call as the tag line, but with descriptionColor read from the
                // colors local.
                LaneTexts.line(description, (composer.k(ColorLocals.LocalColors) as AppColors).descriptionColor, 3, alignment, composer, 384)
            }
            composer.q(false)
            // q(true) comes after all four optional sections and before the image, closing the
            // block begun with V().
            composer.q(true)
            val heights = (composer.k(themeLocal) as ThemeValues).laneHeights
            val ordinal = (composer.k(themeLocal) as ThemeValues).windowSize.ordinal
            // Window size ordinals 0, 1 and 2 select the compact, medium and expanded heights. For
            // example, ordinal 1 gives heights.medium, and any other ordinal throws
            // NoWhenBranchMatchedException.
            val height = when (ordinal) {
                0 -> heights.compact
                1 -> heights.medium
                2 -> heights.expanded
                else -> throw NoWhenBranchMatchedException()
            }
            val sizedModifier = androidx.compose.foundation.layout.c_2.f(height)
            composer.R(881707761)
            var layoutBlock = composer.I()
            // Unlike the selection block, ModifierBlock(4) has no change check. It is built only
            // while the slot holds the S.l.a sentinel, and the stored block is reused afterwards.
            if (layoutBlock === empty) {
                layoutBlock = ModifierBlock(4)
                composer.b0(layoutBlock)
            }
            val onLayout = layoutBlock as (Any?) -> Any?
            composer.q(false)
            val layoutModifier = K0.k.a(sizedModifier, onLayout)
            val imageModifier = io.sentry.compose.b_2.a(modifier, "BigLaneContent").f(layoutModifier)
            // The image modifier chains the tagged base modifier with the window-size height and
            // the ModifierBlock(4) callback.
            Components.laneImage(onClick, label, imageModifier, false, imageSource, null, 0.0f, null, null, null, null, 0.0f, placeholder, fallback, composer, 0, 0, 4072)
        }
        return Unit
    }
}
