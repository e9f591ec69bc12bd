/*
 * Icon fill and tint, taken from the near-black and white scale entries.
 */
package ui.theme.color;

public abstract class IconColors {

    public static final long icon = NeutralGreyScale.grey950;        // Near-black grey
    public static final long iconTint = LightGreyScale.white; // White
}
