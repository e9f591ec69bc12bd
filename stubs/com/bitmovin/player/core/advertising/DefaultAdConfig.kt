// Stand-in for the video player SDK's plain ad config: only how much content an ad replaces.
package com.bitmovin.player.core.advertising

import com.bitmovin.player.api.advertising.AdConfig

class DefaultAdConfig(override val replaceContentDuration: Double? = null) : AdConfig
