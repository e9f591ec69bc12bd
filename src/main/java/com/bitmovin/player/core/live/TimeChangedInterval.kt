package com.bitmovin.player.core.live

/**
 * The configured TimeChanged interval (s) as a usable threshold: a negative or NaN interval is
 * taken as 0, so every time update is reported.
 */
internal fun Double.clamp(): Double = if (isNaN()) 0.0 else coerceAtLeast(0.0)
