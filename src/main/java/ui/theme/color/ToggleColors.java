package ui.theme.color;

/**
 * grey500, RGB(154, 156, 159), is one step lighter than PrimaryColors.primary.
 */
public abstract class ToggleColors {

    // Toggle colors - toggle buttons and switches
    public static final long toggle = NeutralGreyScale.grey500;         // Medium-light grey for toggle background
}
