// Stand-in for the video player SDK's licence holder: the licence key a player config names and the VAST macro value provider it carries; nothing is checked against a server.
package com.bitmovin.player.core.license

import com.bitmovin.player.api.advertising.vast.macro.VastMacroValueProvider

/** [macroValueProvider]: the app's provider of VAST macro values, none unless given. */
open class PlayerLicense(val key: String?, private val macroValueProvider: VastMacroValueProvider? = null) {
    fun macroValueProvider(): VastMacroValueProvider? = macroValueProvider
}
