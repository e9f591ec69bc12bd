// Stand-in for the player SDK's transfer metrics owner under its obfuscated name: the metrics of the last transfer and its source.
package com.bitmovin.player.core.A

import com.bitmovin.player.core.X.i_2
import com.bitmovin.player.core.X.m_2

class s {
    @JvmField
    var lastSource: m_2? = null

    @JvmField
    var lastMetrics: i_2? = null
}
