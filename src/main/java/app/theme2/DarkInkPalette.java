/*
 * Makes one dark color three times through ColorFactory.realColorA and keeps the last, whose 0x33
 * is the 51 in inkAlpha51.
 */
package app.theme2;

import graphics.ColorFactory;

/** Dark semi-transparent ink color */
public abstract class DarkInkPalette {
    public static final long inkAlpha51;

    static {
        ColorFactory.realColorA(14, 16, 20, 0x1A);
        ColorFactory.realColorA(14, 16, 20, 0x1A);
        inkAlpha51 = ColorFactory.realColorA(14, 16, 20, 0x33);
    }
}
