/*
 * Derives translucent steps of the near-black grey RGB(37, 39, 43) at alpha 26 to 229. Only the
 * alpha-153 step is kept as a public constant.
 */
package ui.theme.color;

public abstract class DarkGreyAlphaScale {

    public static final long alpha153;

    static {
        graphics.ColorFactory.rgba(37, 39, 43, 26);
        graphics.ColorFactory.rgba(37, 39, 43, 51);
        graphics.ColorFactory.rgba(37, 39, 43, 77);
        graphics.ColorFactory.rgba(37, 39, 43, 102);
        graphics.ColorFactory.rgba(37, 39, 43, 128);
        // 153/255 = 0.6 opacity. CheckboxColors and InverseColors read this value.
        alpha153 = graphics.ColorFactory.rgba(37, 39, 43, 153);
        graphics.ColorFactory.rgba(37, 39, 43, 178);
        graphics.ColorFactory.rgba(37, 39, 43, 204);
        graphics.ColorFactory.rgba(37, 39, 43, 229);
    }
}
