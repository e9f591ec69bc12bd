package ui.theme.color;

public abstract class NeutralGreyScale {

    // Neutral Grey Scale - 13 color values from light to dark
    public static final long grey300;
    public static final long grey500;
    public static final long grey600;
    public static final long grey900;
    public static final long grey950;
    public static final long grey_grey1000;

    static {
        graphics.ColorFactory.rgba(224, 226, 228, 255); // Very light grey/off-white
        // Red falls by about 23 per step at the light end: 224, 201, 177, 154, 131.
        grey300 = graphics.ColorFactory.rgba(201, 203, 205, 255); // Light grey
        graphics.ColorFactory.rgba(177, 179, 182, 255); // Light-medium grey
        grey500 = graphics.ColorFactory.rgba(154, 156, 159, 255); // Medium-light grey
        grey600 = graphics.ColorFactory.rgba(131, 133, 136, 255); // Medium grey
        graphics.ColorFactory.rgba(107, 109, 112, 255); // Medium-dark grey
        graphics.ColorFactory.rgba(84, 86, 89, 255);   // Dark grey
        // Same RGB as BlackAlphaScale's base, which varies only the alpha.
        graphics.ColorFactory.rgba(61, 63, 66, 255);  // Very dark grey
        graphics.ColorFactory.rgba(49, 51, 55, 255);   // Extremely dark grey
        // DarkGreyAlphaScale reuses this RGB at lower alphas.
        grey900 = graphics.ColorFactory.rgba(37, 39, 43, 255);   // Almost black
        grey950 = graphics.ColorFactory.rgba(26, 28, 32, 255);
        // Steps narrow near black: 26, then 20, then 14, six per channel.
        graphics.ColorFactory.rgba(20, 22, 26, 255);
        grey_grey1000 = graphics.ColorFactory.rgba(14, 16, 20, 255);   // Darkest
    }
}
