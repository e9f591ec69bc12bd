/*
 * Calls ColorFactory.realColorA for white three times when the class initializes and keeps the
 * last, whose 0x0F is the 15 in whiteAlpha15.
 */
package app.theme2;

import graphics.ColorFactory;

/** Faint white variant */
public abstract class FaintWhitePalette {
    public static final long whiteAlpha15;

    static {
        ColorFactory.realColorA(255, 255, 255, 0x0A);
        ColorFactory.realColorA(255, 255, 255, 0x0A);
        whiteAlpha15 = ColorFactory.realColorA(255, 255, 255, 0x0F);
    }
}
