package ui.theme.color;

public abstract class PrimaryColors {

    /**
     * Same value as SwitchColors.switchOn: grey600, RGB(131, 133, 136).
     */
    public static final long primary = NeutralGreyScale.grey600;        // Medium grey for primary elements
}
