// Stand-in for the video player SDK's internal per-source audio quality provider as its generated factory builds it: it keeps what it is made with.
package com.bitmovin.player.core.audio2

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.store.SourceStore

internal class AudioQualityProvider(val sourceId: String, val store: SourceStore, val scopeProvider: ScopeProvider)
