package ui.theme.color;

public abstract class BannerColors {

    // Banner colors - promotional banners and alerts
    public static final long banner = LightGreyScale.white;         // White background for banners
    /**
     * offWhite is RGB(249, 248, 250), only a few steps below pure white.
     */
    public static final long bannerText = LightGreyScale.offWhite;  // Off-white text
}
