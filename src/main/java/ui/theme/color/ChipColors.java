package ui.theme.color;

public abstract class ChipColors {

    /**
     * Same value as CardColors.card: grey200, RGB(219, 220, 225).
     */
    public static final long chip = LightGreyScale.grey200;             // Light grey for chip background
}
