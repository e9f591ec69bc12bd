/*
 * Creates accent colors through ColorFactory.realColorA when the class initializes, and keeps five
 * of the results in fields.
 */
package app.theme2;

import graphics.ColorFactory;

/** Accent colors. */
public abstract class AccentPalette {
    public static final int blue_index_base;
    public static final long violet;
    public static final long cyan;
    public static final long lime;
    public static final long pink;
    public static final long lilac;

    static {
        // Because this is assigned in the static block and not inline, it is not a compile-time
        // constant, so reading it from another class first initializes this class and runs every
        // call below.
        blue_index_base = 0;
        ColorFactory.realColorA(46, 114, 255, 255);
        ColorFactory.realColorA(0, 159, 64, 255);
        ColorFactory.realColorA(255, 97, 26, 255);
        ColorFactory.realColorA(255, 95, 170, 255);
        violet = ColorFactory.realColorA(132, 87, 255, 255);
        cyan = ColorFactory.realColorA(0, 204, 255, 255);
        lime = ColorFactory.realColorA(100, 200, 68, 255);
        ColorFactory.realColorA(255, 179, 26, 255);
        pink = ColorFactory.realColorA(255, 175, 199, 255);
        lilac = ColorFactory.realColorA(196, 164, 255, 255);
    }
}
