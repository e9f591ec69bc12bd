// Stand-in for the video player SDK's internal audio session part as its generated factory builds it: it keeps what it is made with.
package com.bitmovin.player.core.audio

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.event.EventBus
import com.bitmovin.player.core.store.SourceStore

internal class AudioSession(val scopeProvider: ScopeProvider, val store: SourceStore, val eventBus: EventBus)
