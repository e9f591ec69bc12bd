/*
 * Creates a run of blues through ColorFactory.realColorA when the class initializes, in which the
 * green and blue inputs never rise from one call to the next, and stores one of them in
 * accentBlue.
 */
package app.theme2;

import graphics.ColorFactory;

/** Blue palette; only one shade is exposed. */
public abstract class BluePalette {
    public static final long accentBlue;

    static {
        ColorFactory.realColorA(238, 245, 255, 255);
        ColorFactory.realColorA(217, 232, 255, 255);
        ColorFactory.realColorA(188, 215, 255, 255);
        ColorFactory.realColorA(142, 191, 255, 255);
        accentBlue = ColorFactory.realColorA(89, 155, 255, 255);
        // Reading this field initializes AccentPalette first if it hasn't run yet, because
        // blue_index_base is not a compile-time constant.
        int baseIndex = AccentPalette.blue_index_base;
        ColorFactory.realColorA(27, 83, 245, 255);
        ColorFactory.realColorA(20, 63, 225, 255);
        ColorFactory.realColorA(23, 51, 182, 255);
        ColorFactory.realColorA(25, 49, 143, 255);
        ColorFactory.realColorA(20, 31, 87, 255);
    }
}
