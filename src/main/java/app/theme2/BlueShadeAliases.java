package app.theme2;

/** Aliases for shade-specific blue colors */
public abstract class BlueShadeAliases {
    /**
     * Holds the same two values as MixedBluePalette, in the opposite order.
     */
    public static final long deepBlueAlias = DeepBluePalette.deepAccentBlue;
    public static final long blueShadeGAlias = BlueShadePalette.blueShadeG;
}
