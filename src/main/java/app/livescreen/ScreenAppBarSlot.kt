/*
 * Renders one of several composable slot bodies chosen by variant, and payload holds a different
 * type in each branch. Variants 0 and 1 add a cast button to a RowScope only for a successful
 * state with enableChromecast set; variant 0 reads that state directly and variant 1 reads it from
 * a MutableState. Variant 2 emits a single layout node with a box measure policy and runs payload
 * as its content. The remaining variants show info lane buttons inside a LazyItemScope item. Every
 * branch first checks its changed bits and skips its group when composition allows it.
 */
package app.livescreen

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.di2.PreferencesLauncher
import app.filter.ContactLane
import app.infolane.EllipsisMeasure
import app.util.AppBarIcons
import app.video.SuccessState
import app.video.VideoState
import io.sentry.compose.SentryModifier.sentryTag

/**
 * Obsah slotov horného panela (varianty 0 až 2) a tlačidiel informačnej
 * lišty (ostatné varianty); vetvu určuje [variant].
 */
class ScreenAppBarSlot(
    val payload: Any?,
    val variant: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * p1 is the receiver scope, p2 the Composer and p3 the changed bits; each cast must match the
     * scope the caller supplies for this variant, or a ClassCastException is thrown.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    when (variant) {
        0 -> {
            var receiver = p1 as RowScope
            var composer = p2 as Composer
            var intValue = (p3 as Number).toInt()
            // Branches with a scope receiver test the bits 17 for the value 16, where
            // LiveScreenLambda tests 3 for 2; skipping keeps the earlier output.
            if ((intValue and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                var source = payload as LiveScreenSource
                if (source is Success && source.enableChromecast) {
                    AppBarIcons.CastButton(0, composer)
                }
            }
        }
        1 -> {
            var receiver_2 = p1 as RowScope
            var composer_2 = p2 as Composer
            var intValue_2 = (p3 as Number).toInt()
            if ((intValue_2 and 17) == 16 && composer_2.skipping) {
                composer_2.skipToGroupEnd()
            } else {
                // Reading value during composition registers this slot with the state, so a new
                // VideoState recomposes it and can show or hide the button.
                var source_2 = (payload as MutableState<*>).value as VideoState
                if (source_2 is SuccessState && source_2.enableChromecast) {
                    AppBarIcons.CastButton(0, composer_2)
                }
            }
        }
        2 -> {
            var receiver_3 = p1 as RowScope
            var composer_3 = p2 as Composer
            var intValue_3 = (p3 as Number).toInt()
            if ((intValue_3 and 17) == 16 && composer_3.skipping) {
                composer_3.skipToGroupEnd()
            } else {
                var modifier = Modifier.sentryTag("FadingTopAppBar")
                    .then(androidx.compose.foundation.layout.c_2.h(48))
                // Children are aligned to the top start, and false turns off passing the minimum
                // constraints on to them.
                var measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                var intValue_4 = composer_3.compoundKeyHash
                var localMap = composer_3.currentCompositionLocalMap
                var then = composer_3.materializeModifier(modifier)
                // A node is created only while inserting; on recomposition the existing node is
                // reused and only the properties set below are updated.
                composer_3.startReusableNode()
                if (composer_3.inserting) {
                    composer_3.createNode(ComposeUiNode.Constructor)
                } else {
                    composer_3.useNode()
                }
                Updater<ComposeUiNode>(composer_3).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer_3).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                // The compound key hash is written only on first insertion or when it differs from
                // the remembered one, which avoids a redundant update.
                if (composer_3.inserting || composer_3.rememberedValue() != intValue_4) {
                    composer_3.updateRememberedValue(intValue_4)
                    composer_3.apply(intValue_4, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer_3).set(then, ComposeUiNode.SetModifier)
                (payload as Function3<Any?, Any?, Any?, Unit>)
                    .invoke(BoxScopeInstance, composer_3, 6)
                // endNode closes the node only after payload has run, so anything payload emits
                // becomes a child of this box.
                composer_3.endNode()
            }
        }
        3 -> {
            val receiver_4 = p1 as LazyItemScope
            val composer_4 = p2 as Composer
            val intValue_5 = (p3 as Number).toInt()
            if ((intValue_5 and 0x11) == 0x10 && composer_4.skipping) {
                composer_4.skipToGroupEnd()
            } else {
                // Variants 3 to 5 differ only in the fixed German label, the sentry tag and the
                // ContactLane passed on.
                val source_3 = payload as ContactLane
                val modifier_2 = Modifier.sentryTag("<anonymous>").then(Modifier.sentryTag("InfoLaneButton-contact"))
                EllipsisMeasure.InfoLaneButton("Kontakt", source_3, modifier_2, composer_4, 6)
            }
        }
        4 -> {
            val receiver_5 = p1 as LazyItemScope
            val composer_5 = p2 as Composer
            val intValue_6 = (p3 as Number).toInt()
            if ((intValue_6 and 0x11) == 0x10 && composer_5.skipping) {
                composer_5.skipToGroupEnd()
            } else {
                val source_4 = payload as ContactLane
                val modifier_3 = Modifier.sentryTag("<anonymous>").then(Modifier.sentryTag("InfoLaneButton-imprint"))
                EllipsisMeasure.InfoLaneButton("Impressum/ Offenlegung", source_4, modifier_3, composer_5, 6)
            }
        }
        5 -> {
            val receiver_6 = p1 as LazyItemScope
            val composer_6 = p2 as Composer
            val intValue_7 = (p3 as Number).toInt()
            if ((intValue_7 and 0x11) == 0x10 && composer_6.skipping) {
                composer_6.skipToGroupEnd()
            } else {
                val source_5 = payload as ContactLane
                val modifier_4 = Modifier.sentryTag("<anonymous>").then(Modifier.sentryTag("InfoLaneButton-privacyPolicy"))
                EllipsisMeasure.InfoLaneButton("Datenschutz-Info", source_5, modifier_4, composer_6, 6)
            }
        }
        else -> {
            // Any variant above 5 or below 0 lands here and expects a PreferencesLauncher instead
            // of a ContactLane.
            val receiver_7 = p1 as LazyItemScope
            val composer_7 = p2 as Composer
            val intValue_8 = (p3 as Number).toInt()
            if ((intValue_8 and 0x11) == 0x10 && composer_7.skipping) {
                composer_7.skipToGroupEnd()
            } else {
                val source_6 = payload as PreferencesLauncher
                val modifier_5 = Modifier.sentryTag("<anonymous>").then(Modifier.sentryTag("InfoLaneButton-privacySettings"))
                EllipsisMeasure.InfoLaneButton("Datenschutz-Einstellungen", source_6, modifier_5, composer_7, 6)
            }
        }
    }
    }
}
