package ui.theme.color;

public abstract class LightGreyScale {

    // Light Grey Scale - 11 color values starting at #ffffff
    public static final long white = graphics.ColorFactory.rgba(255, 255, 255, 255);    // #ffffff
    public static final long offWhite = graphics.ColorFactory.rgba(249, 248, 250, 255);  // #f9f8fa
    /**
     * white and offWhite are set before this block, since initializers run in text order.
     */
    public static final long grey200;

    static {
        // From here each step lowers red by about 10: 239, 229, 219, 209.
        graphics.ColorFactory.rgba(239, 239, 242, 255);  // #efeff2
        graphics.ColorFactory.rgba(229, 229, 233, 255);  // #e5e5e9
        grey200 = graphics.ColorFactory.rgba(219, 220, 225, 255);  // #dbdce1
        graphics.ColorFactory.rgba(209, 210, 216, 255);  // #d1d2d8
        graphics.ColorFactory.rgba(200, 201, 208, 255);  // #c8c9d0
        graphics.ColorFactory.rgba(190, 191, 199, 255);  // #bebfc7
        graphics.ColorFactory.rgba(180, 182, 191, 255);  // #b4b6bf
        graphics.ColorFactory.rgba(170, 172, 182, 255);  // #aaacb6
        graphics.ColorFactory.rgba(160, 163, 174, 255);  // #a0a3ae
    }
}
