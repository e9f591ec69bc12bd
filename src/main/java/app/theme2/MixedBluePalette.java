package app.theme2;

/** Blue colors combined from different palettes */
public abstract class MixedBluePalette {
    /**
     * Primitive longs are copied when this class initializes and are not tracked afterwards.
     */
    public static final long blueShadeGAlias = BlueShadePalette.blueShadeG;
    public static final long deepBlueAlias = DeepBluePalette.deepAccentBlue;
}
