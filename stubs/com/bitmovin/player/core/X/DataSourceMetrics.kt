// Stand-in for the player SDK's data source and its transfer metrics under obfuscated names, with the metrics listener type.
package com.bitmovin.player.core.X

/** A data source of the player SDK. */
class m_2 {
    /** Told the metrics of a finished transfer. */
    interface a_2 {
        fun a(dataSource: m_2?, metrics: i_2?)
    }
}

/** The metrics of one transfer. */
class i_2
