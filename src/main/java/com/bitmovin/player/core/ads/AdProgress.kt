/*
 * An ad progress point, given either as seconds or as a fraction.
 */
package com.bitmovin.player.core.ads

sealed class AdProgress {
    data class Time(val second: Double) : AdProgress()
    data class Fraction(val percentage: Double) : AdProgress()
}
