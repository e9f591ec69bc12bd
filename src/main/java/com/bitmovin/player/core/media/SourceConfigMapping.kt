/*
 * Turns a SourceConfig and the player-wide PlayerConfig into an e2.u_2 builder. It parses the URL,
 * maps the source type and attaches a live configuration resolved from both configs. Stream keys,
 * when given, are set last.
 */
package com.bitmovin.player.core.media

import android.net.Uri
import androidx.media3.common.StreamKey
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.live.SourceLiveConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.error.LiveConfigResolver
import e2.a
import e2.b
import e2.c
import e2.d
import e2.e
import e2.f
import e2.m
import java.util.ArrayList
import java.util.Collections

internal fun toPlayerSourceConfig(sourceConfig: SourceConfig, tags: List<StreamKey>?, playerConfig: PlayerConfig): e2.u_2 {
    return e2.u_2().applySourceConfig(sourceConfig, playerConfig).also {
        // Null tags leave f as it was; a non-empty list is copied into an unmodifiable list, so
        // later caller changes do not leak in, and an empty list becomes Collections.emptyList().
        tags?.let { tags ->
            it.f = if (tags.isNotEmpty()) Collections.unmodifiableList(ArrayList(tags)) else Collections.emptyList()
        }
    }
}

private fun e2.u_2.applySourceConfig(
    sourceConfig: SourceConfig,
    playerConfig: PlayerConfig
): e2.u_2 = apply {
    m = e2.A_2(
        e2.z_2().applyLiveConfig(sourceConfig, playerConfig)
    ).a()

    // A null URL leaves b null instead of being parsed.
    b = sourceConfig.url?.let { Uri.parse(it) }
    c = sourceConfig.toSourceType()
}

/**
 * Applies the [SourceLiveConfig] resolved from [sourceConfig] and [playerConfig] to this live configuration builder.
 */
private fun e2.z_2.applyLiveConfig(
    sourceConfig: SourceConfig,
    playerConfig: PlayerConfig
): e2.z_2 {
    val resolvedLiveConfig = LiveConfigResolver.resolve(sourceConfig.liveConfig, playerConfig.liveConfig)
    // Target latency is written only when it resolves to non-null, otherwise the builder keeps its
    // own value; both playback rates are always copied.
    resolvedLiveConfig.targetLatency?.let { a = it.milliseconds }
    d = resolvedLiveConfig.fallbackConfig.playbackRate
    e = resolvedLiveConfig.catchupConfig.playbackRate
    return this
}
