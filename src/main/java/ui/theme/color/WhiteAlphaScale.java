package ui.theme.color;

public abstract class WhiteAlphaScale {

    // Always 0; read by other classes to make this class initialize
    public static final int stable;

    // White alpha scale
    public static final long alpha31;
    public static final long alpha163;

    static {
        // Set in the block so it is no compile-time constant, which means reading it runs this
        // initializer.
        stable = 0;
        // Alpha steps are 5 to 11 apart up to 41, then 20 or 21 apart.
        graphics.ColorFactory.rgba(255, 255, 255, 0);  // 0x00 - fully transparent
        graphics.ColorFactory.rgba(255, 255, 255, 10);  // 0x0a
        graphics.ColorFactory.rgba(255, 255, 255, 15);  // 0x0f
        graphics.ColorFactory.rgba(255, 255, 255, 20);  // 0x14
        // 31 / 255 ≈ 12% opacity, and alpha163 below is 163 / 255 ≈ 64%.
        alpha31 = graphics.ColorFactory.rgba(255, 255, 255, 31);  // 0x1f
        graphics.ColorFactory.rgba(255, 255, 255, 41);  // 0x29
        graphics.ColorFactory.rgba(255, 255, 255, 61);  // 0x3d
        graphics.ColorFactory.rgba(255, 255, 255, 82);  // 0x52
        graphics.ColorFactory.rgba(255, 255, 255, 102);  // 0x66
        graphics.ColorFactory.rgba(255, 255, 255, 122);  // 0x7a
        graphics.ColorFactory.rgba(255, 255, 255, 143);  // 0x8f
        alpha163 = graphics.ColorFactory.rgba(255, 255, 255, 163);  // 0xa3
        graphics.ColorFactory.rgba(255, 255, 255, 184);  // 0xb8
        graphics.ColorFactory.rgba(255, 255, 255, 204);  // 0xcc
        graphics.ColorFactory.rgba(255, 255, 255, 224);  // 0xe0
        graphics.ColorFactory.rgba(255, 255, 255, 245);  // 0xf5
    }
}
