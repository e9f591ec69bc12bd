package theme

/** The spacings of the car layouts' boxes and dialogs, in dp. */
class CarSpacing(val contentPadding: Float, val cardPadding: Float, val dialogContentPadding: Float)

/**
 * The theme values that the ui5 layouts read through [ThemeLocals.LocalTheme]. Nothing in the app
 * builds one yet, so the local has no default (see there).
 */
class ThemeValues(val carSpacing: CarSpacing)
