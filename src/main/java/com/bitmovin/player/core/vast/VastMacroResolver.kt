/*
 * Resolves VAST macro values for tracking pixels and request URLs. It asks the license's macro
 * value provider for each macro and falls back to the model's own items.
 */
package com.bitmovin.player.core.vast

import com.bitmovin.player.api.advertising.vast.macro.VastMacroContext
import com.bitmovin.player.api.advertising.vast.macro.VastMacroScope
import com.bitmovin.player.core.license.PlayerLicense
import app.events2.CustomEvent
import app.events2.EventModel
import app.events2.MacroContext as MacroContextType
import app.events2.MacroSource

internal class VastMacroResolver(
    private val macroConfig: PlayerLicense,
) : MacroSource {
    override fun getMacros(
        macroNames: Set<EventModel>,
        context: MacroContextType,
    ): Set<CustomEvent> {
        val macroContext = VastMacroContext(
            when (context) {
                MacroContextType.TrackingPixel -> VastMacroScope.TrackingPixel
                MacroContextType.VastRequestUrl -> VastMacroScope.RequestUri
            },
        )

        // Each model becomes one CustomEvent with its key and filters. When macroValueProvider()
        // or its result is null the items are kept, and toSet drops equal events.
        return macroNames
            .map { eventModel ->
                CustomEvent(
                    eventModel.key,
                    macroConfig.macroValueProvider()?.provideMacroValues(
                        VastMacroMapper.toVastMacro(eventModel),
                        macroContext,
                    ) ?: eventModel.items,
                    eventModel.filters,
                )
            }
            .toSet()
    }
}
