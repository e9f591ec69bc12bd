/*
 * Converts an EventModel into a VastMacro by passing its key and items straight to the VastMacro
 * constructor.
 */
package com.bitmovin.player.core.vast;

import app.events2.EventModel;

import com.bitmovin.player.api.advertising.vast.macro.VastMacro;

public abstract class VastMacroMapper {
    public static final VastMacro toVastMacro(EventModel macroData) {
        return buildVastMacro(macroData);
    }

    private static final VastMacro buildVastMacro(EventModel macroData) {
        return new VastMacro(macroData.key, macroData.items);
    }
}
