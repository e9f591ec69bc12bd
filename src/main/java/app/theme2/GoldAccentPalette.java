package app.theme2;

import graphics.ColorFactory;

/** Blue shade J alias and a gold accent color */
public abstract class GoldAccentPalette {
    /**
     * Reading blueShadeJ first initializes BlueShadePalette, including its full static block.
     */
    public static final long blueShadeJAlias = BlueShadePalette.blueShadeJ;
    public static final long goldAccent     = ColorFactory.realColorA(249, 186, 51, 255);
}
