/*
 * Calls ColorFactory.realColorA for white three times when the class initializes and keeps the
 * last, whose 0x66 is the 102 in whiteAlpha102.
 */
package app.theme2;

import graphics.ColorFactory;

/** Semi-transparent white variant */
public abstract class WhiteAlphaPalette {
    public static final long whiteAlpha102;

    static {
        ColorFactory.realColorA(255, 255, 255, 0x3D);
        ColorFactory.realColorA(255, 255, 255, 0x3D);
        whiteAlpha102 = ColorFactory.realColorA(255, 255, 255, 0x66);
    }
}
