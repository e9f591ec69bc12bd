package ui.theme.color;

/**
 * Reading WhiteAlphaScale.stable runs that initializer, while the value itself comes from
 * DarkGreyAlphaScale.
 */
public abstract class CheckboxColors {

    // Checkbox/radio colors
    public static final long checkbox = DarkGreyAlphaScale.alpha153;

    static {
        // Reading the field makes WhiteAlphaScale initialize
        int stable = WhiteAlphaScale.stable;
    }
}
