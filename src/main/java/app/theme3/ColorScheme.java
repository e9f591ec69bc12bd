/*
 * Holds palettes as three parallel float arrays of saturation, lightness and hue, three entries
 * each. The constructor fills defaults, and the static block builds DEFAULT and five named schemes
 * by overwriting single entries. The arrays are public and mutable, so a change to one is seen by
 * every user of that scheme.
 */
package app.theme3;

public final class ColorScheme {
    public final float[] saturations;
    public final float[] lightnesses;
    public final float[] hues;

    /**
     * Initialized before the static block because it comes first in source order, so the block can
     * safely modify it.
     */
    public static final ColorScheme DEFAULT = new ColorScheme();
    public static final ColorScheme OCEAN;
    public static final ColorScheme FOREST;
    public static final ColorScheme SUNSET;
    public static final ColorScheme DESERT;
    public static final ColorScheme SLATE;

    public ColorScheme() {
        saturations = new float[] { 0f, 0.5f, 1f };
        lightnesses = new float[] { 0f, 0.5f, 1f };
        // No scheme changes hues, so every scheme keeps 0.24, 0.52, 0.24.
        hues = new float[] { 0.24f, 0.52f, 0.24f };
    }

    static {
        // DEFAULT ends as lightness {0.55, 0.74, 1} and saturation {0.35, 1, 1}.
        DEFAULT.lightnesses[0] = 0.55f;
        DEFAULT.lightnesses[1] = 0.74f;
        DEFAULT.saturations[0] = 0.35f;
        DEFAULT.saturations[1] = 1f;

        // ocean
        OCEAN = new ColorScheme();
        // OCEAN ends as lightness {0.3, 0.5, 0.7} and saturation {0.35, 1, 1}.
        OCEAN.lightnesses[0] = 0.3f;
        OCEAN.lightnesses[1] = 0.5f;
        OCEAN.lightnesses[2] = 0.7f;
        OCEAN.saturations[0] = 0.35f;
        OCEAN.saturations[1] = 1f;

        // forest
        FOREST = new ColorScheme();
        // FOREST keeps lightness[0] at 0, giving {0, 0.26, 0.45}.
        FOREST.lightnesses[1] = 0.26f;
        FOREST.lightnesses[2] = 0.45f;
        FOREST.saturations[0] = 0.35f;
        FOREST.saturations[1] = 1f;

        // sunset
        SUNSET = new ColorScheme();
        // SUNSET: lightness {0.55, 0.74, 1}, saturation {0, 0.3, 0.4}.
        SUNSET.lightnesses[0] = 0.55f;
        SUNSET.lightnesses[1] = 0.74f;
        SUNSET.saturations[1] = 0.3f;
        SUNSET.saturations[2] = 0.4f;

        // desert
        DESERT = new ColorScheme();
        // DESERT: lightness {0.3, 0.5, 0.7}, saturation {0, 0.3, 0.4}.
        DESERT.lightnesses[0] = 0.3f;
        DESERT.lightnesses[1] = 0.5f;
        DESERT.lightnesses[2] = 0.7f;
        DESERT.saturations[1] = 0.3f;
        DESERT.saturations[2] = 0.4f;

        // slate
        SLATE = new ColorScheme();
        // SLATE: lightness {0, 0.26, 0.45}, saturation {0, 0.3, 0.4}.
        SLATE.lightnesses[1] = 0.26f;
        SLATE.lightnesses[2] = 0.45f;
        SLATE.saturations[1] = 0.3f;
        SLATE.saturations[2] = 0.4f;
    }
}
