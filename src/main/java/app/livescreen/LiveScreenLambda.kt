/*
 * Holds two composable bodies behind one Function2 object. Variant 0 draws the live screen through
 * VideoScaffold, with its top bar slot built from ScreenAppBarSlot variant 0. Variant 1 draws
 * AppUtils.AppBar using colors cached on the composition's color object. Each constructor fixes
 * the variant and stores its argument in video, and invoke casts video back to the type that
 * variant expects.
 */
package app.livescreen

import android.support.v4.media.session.x_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.filter.TopAppBarContent
import app.scaffold.VideoScaffold
import app.slots.ScreenSlots
import app.util.AppUtils
import io.sentry.compose.SentryModifier.sentryTag
import l0.u_2

/**
 * Obsah živej obrazovky (variant 0) alebo horného panela s farbami
 * z témy (variant 1).
 */
class LiveScreenLambda : Function2<Any?, Any?, Unit> {
    /**
     * Any value other than 0 takes the top bar branch in invoke.
     */
    val variant: Int
    val enabledFlag: Boolean
    /**
     * Holds a LiveScreenSource for variant 0 or an x_2 for variant 1; invoke casts it without
     * checking, so each constructor's pairing must stay intact.
     */
    val video: Any?

    /** LiveScreen variant. */
    constructor(enableChromecast: Boolean, source: LiveScreenSource) {
        this.variant = 0
        this.enabledFlag = enableChromecast
        this.video = source
    }

    /** Variant horného panela. */
    constructor(barState: x_2, extraBottomInset: Boolean) {
        this.variant = 1
        this.video = barState
        this.enabledFlag = extraBottomInset
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                // When the changed bits equal 2 and the composer may skip, nothing is emitted and
                // the earlier output stays.
                if ((intValue and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content = ScreenDefaults.content
                    val modifier = Modifier.sentryTag("LiveScreenContent")
                    // The slot gets the same source, so its cast button shows only when that
                    // source is a Success with enableChromecast set.
                    val scaffoldOutcome = a0.b_2.c(1458440624, ScreenAppBarSlot(video as LiveScreenSource, 0), composer)
                    VideoScaffold(
                        content,
                        modifier,
                        null,
                        scaffoldOutcome,
                        null,
                        null,
                        null,
                        composer,
                        3078,
                        118
                    )
                }
            }
            else -> {
                val composer_3 = p1 as Composer
                val intValue_2 = (p2 as Number).toInt()
                if ((intValue_2 and 3) == 2 && composer_3.skipping) {
                    composer_3.skipToGroupEnd()
                } else {
                    val transparent = u_2.h
                    composer_3.startReplaceableGroup(1390586834)
                    val colors = composer_3.consume(B3.b_2.a) as B3.a_2
                    composer_3.startReplaceableGroup(1308798069)
                    // Sada farieb sa vytvorí raz a uloží do témy.
                    var colorSet = colors.I0
                    // Later compositions find the value in I0 and skip P.D0_2; the nested
                    // replaceable groups around this check are closed in reverse order below.
                    if (colorSet == null) {
                        colorSet = P.D0_2(colors.v, colors.w, colors.x, colors.y, colors.z)
                        colors.I0 = colorSet
                    }
                    composer_3.endReplaceableGroup()
                    composer_3.endReplaceableGroup()
                    val flag = enabledFlag
                    val min = a0.b_2.c(-1184304861, TopAppBarContent(2, flag), composer_3)
                    AppUtils.AppBar(
                        video as x_2,
                        transparent,
                        colorSet.a,
                        null,
                        min,
                        ScreenSlots.LocalScreenSlots,
                        composer_3,
                        221232,
                        8
                    )
                }
            }
        }
    }
}
