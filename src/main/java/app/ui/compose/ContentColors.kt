/*
 * Picks the content color for a given theme color, using the AppColors got from
 * composer.k(LocalContentColor).
 */
package app.ui.compose

import P.E_2
import S.T0_2
import S.p_2
import l0.u_2

/**
 * The default lambda only throws, with the message No AppColors provided.
 */
val LocalContentColor: T0_2<AppColors> = T0_2 { error("No AppColors provided") }

fun contentColorFor(color: Long, composer: p_2): Long {
    val scheme = composer.k(LocalContentColor) as AppColors
    val result: Long
    // Checks run in order, so a color equal to both primary and secondary yields onPrimary.
    if (u_2.c(color, scheme.primary)) {
        result = scheme.onPrimary
    } else if (u_2.c(color, scheme.secondary)) {
        result = scheme.onSecondary
    } else {
        val isError = u_2.c(color, scheme.error)
        result = scheme.onError
        if (!isError && !u_2.c(color, scheme.errorContainer)) {
            val isSurface = u_2.c(color, scheme.surface)
            var fallback = scheme.onSurface
            if (!isSurface && !u_2.c(color, scheme.surfaceVariant) && !u_2.c(color, scheme.background) && !u_2.c(color, scheme.backgroundVariant)) {
                // A color matching none of the listed scheme colors takes u_2.i.
                fallback = u_2.i
            }
            // This early return repeats the 16L check below.
            return if (fallback == 16L) (composer.k(E_2.a) as u_2).a else fallback
        }
    }
    // 16L is the unspecified color: fall back to the current content color
    return if (result == 16L) (composer.k(E_2.a) as u_2).a else result
}
