/*
 * Creates a run of blues through ColorFactory.realColorA when the class initializes, and keeps the
 * fourth result as deepAccentBlue.
 */
package app.theme2;

import graphics.ColorFactory;

/** Deep blue palette; only one shade is exposed. */
public abstract class DeepBluePalette {
    public static final long deepAccentBlue;

    static {
        ColorFactory.realColorA(239, 251, 255, 255);
        ColorFactory.realColorA(222, 246, 255, 255);
        ColorFactory.realColorA(182, 239, 255, 255);
        deepAccentBlue = ColorFactory.realColorA(117, 229, 255, 255);
        ColorFactory.realColorA(44, 217, 255, 255);
        // This read can trigger AccentPalette's static block, since blue_index_base is assigned
        // there and so is not a compile-time constant.
        int baseIndex = AccentPalette.blue_index_base;
        ColorFactory.realColorA(0, 159, 212, 255);
        ColorFactory.realColorA(0, 127, 171, 255);
        ColorFactory.realColorA(0, 107, 141, 255);
        ColorFactory.realColorA(6, 88, 116, 255);
        ColorFactory.realColorA(4, 56, 77, 255);
    }
}
