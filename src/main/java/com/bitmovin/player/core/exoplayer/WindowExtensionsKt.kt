/*
 * Reads a d0_2's d as an HLS manifest and derives readiness, which is true when i is set, or when
 * d is null and a() returns true.
 */
@file:JvmName("WindowExtensionsKt")

package com.bitmovin.player.core.exoplayer

import androidx.media3.exoplayer.hls.HlsManifest
import e2.a
import e2.d
import e2.d0_2
import e2.i

internal fun d0_2.getHlsMediaPeriodManifest() = d as? HlsManifest

internal val d0_2.isWindowReady: Boolean
    get() = i || (hasNoMediaPeriod && a())

private val d0_2.hasNoMediaPeriod: Boolean
    get() = d == null
