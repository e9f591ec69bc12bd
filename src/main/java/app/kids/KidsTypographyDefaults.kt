/*
 * Builds two Z3.j_2 value sets once at load time, compactTypography and expandedTypography, each
 * from KidsLayoutTokens entries plus a long run of literal numbers passed in a fixed order. Both
 * share baseStyle and one contentPadding that is built only from the compact tokens. The two
 * argument lists mirror each other slot for slot, so moving or adding a slot means changing both
 * calls.
 */
package app.kids

import B.U_2

import E3.h_2

import X0.j_2

/**
 * Layout dimension sets for the compact and the expanded kids screens.
 */
object KidsTypographyDefaults {
    val compactTypography: Z3.j_2
    val expandedTypography: Z3.j_2

    /**
     * contentPadding is built from compact tokens before either set and is then reused unchanged
     * by the expanded set.
     */
    init {
        val baseStyle = KidsLayoutTokens.baseStyle
        val compactPadding = KidsLayoutTokens.compactBlockPadding
        val compactMetrics = KidsLayoutTokens.compactMetrics
        val bottomAlignment = e0.a_2.l
        // Resolves compactPadding for left-to-right layout for the first and third values, fixes
        // the second at 56 and takes the fourth from compactMetrics.e.
        val contentPadding = U_2(
            compactPadding.c(j_2.Ltr),
            56f,
            androidx.compose.foundation.layout.a_2.e(compactPadding, j_2.Ltr),
            compactMetrics.e,
        )
        val centerAlignment = e0.a_2.i
        // Passes compactPadding again in the seventh slot and Float.POSITIVE_INFINITY second to
        // last. In the expanded set those slots hold a U_2 with 102 on two sides and 400.
        compactTypography = Z3.j_2(
            baseStyle,
            8f,
            compactPadding,
            compactMetrics,
            0f,
            423f,
            compactPadding,
            U_2(20f, 32f, 20f, 32f),
            537f,
            -84f,
            h_2.Small,
            bottomAlignment,
            contentPadding,
            U_2(20f, 32f, 20f, 32f),
            16f,
            16f,
            Z3.e_2(16.0f, u3.a_2.c(1311f, 656f), Z3.c_2(Z3.a_2.Left, -142f, -332f)),
            centerAlignment,
            androidx.compose.foundation.layout.a_2.a(8f, 2),
            200f,
            112f,
            64f,
            centerAlignment,
            269f,
            0.45f,
            83f,
            1.0f,
            androidx.compose.foundation.layout.a_2.a(16f, 2),
            Z3.e_2(164.0f, u3.a_2.c(1311f, 656.0f), Z3.c_2(Z3.a_2.Right, 142f, -742f)),
            Z3.e_2(164.0f, u3.a_2.c(1311f, 656.0f), Z3.c_2(Z3.a_2.Right, 142f, -792f)),
            G3.k.ExtraSmall,
            h_2.Small,
            48f,
            Float.POSITIVE_INFINITY,
            550f,
        )

        val expandedPadding = KidsLayoutTokens.expandedBlockPadding
        val expandedMetrics = KidsLayoutTokens.expandedMetrics
        // The fifth slot takes expandedMetrics.a where the compact set passes 0. The twelfth and
        // eighteenth slots use e0.a_2.j and bottomAlignment, where the compact set uses
        // bottomAlignment and centerAlignment.
        expandedTypography = Z3.j_2(
            baseStyle,
            8f,
            expandedPadding,
            expandedMetrics,
            expandedMetrics.a,
            423f,
            U_2(102f, expandedPadding.b, 102f, expandedPadding.d),
            U_2(40f, 48f, 40f, 48f),
            472f,
            -80f,
            h_2.Medium,
            e0.a_2.j,
            contentPadding,
            U_2(56f, 48f, 56f, 48f),
            20f,
            28f,
            Z3.e_2(10.0f, u3.a_2.c(1564f, 782f), Z3.c_2(Z3.a_2.Left, -70f, -473f)),
            bottomAlignment,
            androidx.compose.foundation.layout.a_2.a(12f, 2),
            300f,
            126f,
            64f,
            centerAlignment,
            384f,
            0.34f,
            28f,
            0.55f,
            androidx.compose.foundation.layout.a_2.a(40f, 2),
            Z3.e_2(170.0f, u3.a_2.c(1564f, 782.0f), Z3.c_2(Z3.a_2.Right, 80f, -613f)),
            Z3.e_2(170.0f, u3.a_2.c(1564f, 782.0f), Z3.c_2(Z3.a_2.Right, 95f, -906f)),
            G3.k.Small,
            h_2.Medium,
            56f,
            400f,
            550f,
        )
    }
}
