/*
 * Derives a ladder of translucent versions of one dark grey, RGB(61, 63, 66), at rising alpha
 * values in a static initializer. Four of the resulting colors are kept as public constants, and
 * other color classes read them.
 */
package ui.theme.color;

public abstract class BlackAlphaScale {

    // Alpha variants of #3d3f42
    public static final long alpha26;
    /**
     * Alpha is on a 0–255 scale, so 51 means 51/255 = 0.2 opacity.
     */
    public static final long alpha51;
    public static final long alpha128;
    /**
     * 178/255 is about 0.698, shown as 70%.
     */
    public static final long alpha178;

    static {
        // Each kept field is final and assigned in this block. The block runs once, when another
        // class first reads one of these fields, because method-call results are not compile-time
        // constants.
        graphics.ColorFactory.rgba(61, 63, 66, 10);  // 0x0a
        graphics.ColorFactory.rgba(61, 63, 66, 15);  // 0x0f
        graphics.ColorFactory.rgba(61, 63, 66, 20); // 0x14
        alpha26 = graphics.ColorFactory.rgba(61, 63, 66, 26);  // 0x1a - 10% opacity
        graphics.ColorFactory.rgba(61, 63, 66, 31); // 0x1f
        graphics.ColorFactory.rgba(61, 63, 66, 41); // 0x29
        alpha51 = graphics.ColorFactory.rgba(61, 63, 66, 51);  // 0x33 - 20% opacity
        graphics.ColorFactory.rgba(61, 63, 66, 61); // 0x3d
        graphics.ColorFactory.rgba(61, 63, 66, 77); // 0x4d
        graphics.ColorFactory.rgba(61, 63, 66, 82); // 0x52
        graphics.ColorFactory.rgba(61, 63, 66, 102);   // 0x66
        graphics.ColorFactory.rgba(61, 63, 66, 122);   // 0x7a
        alpha128 = graphics.ColorFactory.rgba(61, 63, 66, 128);  // 0x80 - 50% opacity
        graphics.ColorFactory.rgba(61, 63, 66, 153);   // 0x99
        alpha178 = graphics.ColorFactory.rgba(61, 63, 66, 178); // 0xb2 - 70% opacity
        graphics.ColorFactory.rgba(61, 63, 66, 204);   // 0xcc
        graphics.ColorFactory.rgba(61, 63, 66, 229);   // 0xe5
    }
}
