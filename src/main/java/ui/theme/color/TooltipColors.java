package ui.theme.color;

/**
 * 128 / 255 ≈ 0.502, which gives the 50% opacity noted.
 */
public abstract class TooltipColors {

    // Tooltip colors - informational popups
    public static final long tooltipBg = BlackAlphaScale.alpha128;            // 50% opacity dark grey background
}
