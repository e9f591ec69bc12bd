package com.bitmovin.player.core.vast;

import Y5.e_2;

import com.bitmovin.player.api.advertising.vast.macro.VastMacro;

public abstract class VastMacroMapper {
    public static final VastMacro toVastMacro(e_2 macroData) {
        return buildVastMacro(macroData);
    }

    private static final VastMacro buildVastMacro(e_2 macroData) {
        // Field a becomes the first VastMacro argument and b the second; keep that order.
        return new VastMacro(macroData.a, macroData.b);
    }
}
