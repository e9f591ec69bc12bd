package ui.theme.color;

/**
 * Uses blueTint350's RGB, with alpha in 10% steps from 26 to 229.
 */
public abstract class BlueAlphaScale {

    /**
     * Runs before the static block, since initializers execute in text order.
     */
    public static final long blueAlpha26 = graphics.ColorFactory.rgba(159, 159, 236, 26);  // 0x1a (10% opacity)
    public static final long blueAlpha77;
    public static final long blueAlpha102;

    static {
        graphics.ColorFactory.rgba(159, 159, 236, 51);  // 0x33 (20% opacity)
        blueAlpha77 = graphics.ColorFactory.rgba(159, 159, 236, 77);  // 0x4d (30% opacity)
        blueAlpha102 = graphics.ColorFactory.rgba(159, 159, 236, 102);  // 0x66 (40% opacity)
        graphics.ColorFactory.rgba(159, 159, 236, 128);  // 0x80 (50% opacity)
        graphics.ColorFactory.rgba(159, 159, 236, 153);  // 0x99 (60% opacity)
        graphics.ColorFactory.rgba(159, 159, 236, 178);  // 0xb2 (70% opacity)
        graphics.ColorFactory.rgba(159, 159, 236, 204);  // 0xcc (80% opacity)
        graphics.ColorFactory.rgba(159, 159, 236, 229);  // 0xe5 (90% opacity)
    }
}
