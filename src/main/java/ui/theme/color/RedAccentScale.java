package ui.theme.color;

/**
 * Red stays between 252 and 255 throughout. Shades darken by lowering green and blue together.
 */
public abstract class RedAccentScale {

    // Red Accent Colors - 10 shades from lightest to darkest
    public static final long redAccent450;

    static {
        graphics.ColorFactory.rgba(255, 237, 237, 255);   // #ffeded - lightest background
        graphics.ColorFactory.rgba(254, 210, 210, 255);   // #fed2d2- light background
        graphics.ColorFactory.rgba(254, 180, 180, 255);  // #feb4b4 - soft red
        graphics.ColorFactory.rgba(254, 150, 150, 255);  // #fe9696 - light red
        graphics.ColorFactory.rgba(253, 128, 128, 255);  // #fd8080 - medium red
        graphics.ColorFactory.rgba(253, 105, 105, 255);  // #fd6969 - vibrant red
        graphics.ColorFactory.rgba(253, 97, 97, 255);    // #fd6161 - deep red
        graphics.ColorFactory.rgba(252, 86, 85, 255);  // #fc5655 - dark red
        // Ninth of the ten shades, one step lighter than the darkest.
        redAccent450 = graphics.ColorFactory.rgba(252, 76, 76, 255);  // #fc4c4c- dark red
        graphics.ColorFactory.rgba(252, 59, 59, 255);   // #fc3b3b - darkest red
    }
}
