// Stand-in for the video player SDK's internal sync component that its sync factory builds: it keeps the parts it is made from.
package com.bitmovin.player.core.sync

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ads.AdEventSource

class SyncComponent(
    val scopeProvider: ScopeProvider,
    val drmSession: W5.b_2,
    val adEventSource: AdEventSource,
)
