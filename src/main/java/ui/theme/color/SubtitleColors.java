package ui.theme.color;

/**
 * Same grey_grey1000 as OutlineColors.outline and BadgeColors.badge.
 */
public abstract class SubtitleColors {

    // Subtitle colors - secondary text and captions
    public static final long subtitle = NeutralGreyScale.grey_grey1000;      // Near-black grey for subtitle text
}
