package ui.theme.color;

/**
 * Copied at class init; loading this class first initializes NeutralGreyScale.
 */
public abstract class OutlineColors {

    // Outline colors - borders and dividers
    public static final long outline = NeutralGreyScale.grey_grey1000;        // Near-black grey for outlines
}
