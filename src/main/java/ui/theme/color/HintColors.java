package ui.theme.color;

/**
 * Same white as TextColors.text, so hints and text share one value.
 */
public abstract class HintColors {

    // Hint colors - placeholder and suggestion text
    public static final long hint = LightGreyScale.white;        // White for hint text
}
