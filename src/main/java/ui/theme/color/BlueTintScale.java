/*
 * Builds a series of fully opaque blue tints, from light to dark, in a static initializer. Five of
 * them are kept as public constants, and many other color classes read those. The stable field
 * lets a class force this initialization without reading a color.
 */
package ui.theme.color;

public abstract class BlueTintScale {

    // Always 0; read by other classes to make this class initialize
    public static final int stable;

    // Light to dark blue tint scale
    public static final long blueTint200;
    public static final long blueTint250;
    public static final long blueTint350;
    public static final long blueTint650;
    public static final long blueTint700;

    static {
        // It is assigned here instead of at the declaration, so it is not a compile-time constant
        // and is not inlined. A read from another class is therefore a real field access, and it
        // triggers this static block.
        stable = 0;
        graphics.ColorFactory.rgba(235, 235, 251, 255);
        // Every entry uses alpha 255, so each tint in this scale is opaque.
        blueTint200 = graphics.ColorFactory.rgba(216, 216, 247, 255);
        blueTint250 = graphics.ColorFactory.rgba(197, 197, 243, 255);
        graphics.ColorFactory.rgba(178, 178, 240, 255);
        blueTint350 = graphics.ColorFactory.rgba(159, 159, 236, 255);
        graphics.ColorFactory.rgba(141, 141, 232, 255);
        graphics.ColorFactory.rgba(122, 122, 228, 255);
        graphics.ColorFactory.rgba(103, 103, 225, 255);
        graphics.ColorFactory.rgba(84, 84, 221, 255);
        graphics.ColorFactory.rgba(76, 76, 199, 255);
        blueTint650 = graphics.ColorFactory.rgba(68, 69, 176, 255);
        blueTint700 = graphics.ColorFactory.rgba(61, 61, 154, 255);
        graphics.ColorFactory.rgba(53, 54, 132, 255);
        graphics.ColorFactory.rgba(45, 46, 109, 255);
        graphics.ColorFactory.rgba(37, 39, 87, 255);
        graphics.ColorFactory.rgba(30, 31, 65, 255);
        graphics.ColorFactory.rgba(22, 24, 42, 255);     // #16182a
    }
}
