/*
 * Holds a single color built by ColorFactory.realColorA when the class initializes.
 */
package app.theme2;

import graphics.ColorFactory;

/** Opaque white */
public abstract class WhiteColor {
    public static final long white     = ColorFactory.realColorA(255, 255, 255, 255);
}
