/*
 * Static theme defaults, set once at class load: defaultColor is ThemeColors.DEFAULT, and
 * defaultLocal wraps ProviderLambda(8) with EmptySlot.
 */
package app.ui.compose;

import runtime.EmptySlot;
import runtime.ProvidedLocal;

import spec.ProviderLambda;

public abstract class ThemeDefaults {
    public static final colors.ColorScheme defaultColor;
    public static final ProvidedLocal defaultLocal;

    static {
        colors.ColorScheme themeColors = colors.ThemeColors.DEFAULT;
        float overrideAlphaPercent = 0 /* 0x0 */;
        // A percent outside 0 to 100 throws here, which fails class initialization.
        if (overrideAlphaPercent < 0.0f || overrideAlphaPercent > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
        defaultColor = colors.ThemeColors.DEFAULT;
        defaultLocal = new ProvidedLocal(new ProviderLambda(8), EmptySlot.INSTANCE);
    }
}
