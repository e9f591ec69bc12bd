package ui.theme.color;

/**
 * Same opaque LightGreyScale.white as BannerColors.banner.
 */
public abstract class AvatarColors {

    // Avatar colors - user profile images and initials
    public static final long avatar = LightGreyScale.white;       // White background for avatars
}
