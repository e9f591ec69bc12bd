package ui.theme.color;

/**
 * Same grey_grey1000, RGB(14, 16, 20), as DialogColors.dialog.
 */
public abstract class BadgeColors {

    // Badge colors - notification and status badges
    public static final long badge = NeutralGreyScale.grey_grey1000;         // Near-black background for badges
}
