package app.livescreen

import androidx.compose.ui.Modifier
import app.modifier.ModifierHelpers
import x.r0_2

/**
 * Blok pre modifyWhen: variant 0 použije [predicate] priamo na modifier,
 * ostatné varianty ho najprv upravia cez B.C_2.a.
 */
class ModifyWhenLambda(
    val predicate: r0_2,
    val variant: Int
) : Function1<Modifier, Any?> {

    /**
     * Variants 1 and above behave identically. Only variant 0 skips the B.C_2.a step.
     */
    override fun invoke(p1: Modifier): Any? = when (variant) {
        0 -> ModifierHelpers.applyPredicate(p1, predicate)
        1 -> ModifierHelpers.applyPredicate(B.C_2.a(p1), predicate)
        else -> ModifierHelpers.applyPredicate(B.C_2.a(p1), predicate)
    }
}
