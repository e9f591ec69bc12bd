// Stand-in for the video player SDK's VAST macro API: a macro (its name and current values), where it is substituted, and the app's provider of values.
package com.bitmovin.player.api.advertising.vast.macro

class VastMacro(val name: String, val values: List<String>)

enum class VastMacroScope { TrackingPixel, RequestUri }

class VastMacroContext(val scope: VastMacroScope)

fun interface VastMacroValueProvider {
    /** The values to put in for [macro] where [context] says; null keeps the macro's own. */
    fun provideMacroValues(macro: VastMacro, context: VastMacroContext): List<String>?
}
