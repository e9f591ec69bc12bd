package theme

/** The app's colors; [scheme] holds the packed color values. */
class AppColors(val scheme: AppColorScheme)
