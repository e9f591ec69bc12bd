package ui.theme.color;

/**
 * Same grey600 as PrimaryColors.primary: RGB(131, 133, 136).
 */
public abstract class SwitchColors {

    // Switch colors - toggle switches and controls
    public static final long switchOn = NeutralGreyScale.grey600;          // Medium grey for switch when on
}
