package typography

import text.TextStyle

/**
 * Collection of the text styles used by the components. Every style can be replaced individually
 * for more granular control.
 */
public data class ORFTypography(
    val headlineBig: TextStyle,

    val headlineMedium: TextStyle,

    val headlineSmall: TextStyle,

    val titleBig: TextStyle,

    val titleMedium: TextStyle,

    val titleSmall: TextStyle,

    val bodyBig: TextStyle,

    val bodyMedium: TextStyle,

    val bodySmall: TextStyle,

    val bodyExtraSmall: TextStyle,

    val labelBig: TextStyle,

    val labelMedium: TextStyle,

    val labelSmall: TextStyle,

    val buttonSmall: TextStyle,

    val buttonMedium: TextStyle,

    val buttonLarge: TextStyle,

    val iconButtonContentTextStyleExtraSmall: TextStyle,

    val iconButtonContentTextStyleSmall: TextStyle,

    val iconButtonContentTextStyleMedium: TextStyle,

    val iconButtonContentTextStyleLarge: TextStyle,

    /** Text transformations applied per text style */
    val textTransformations: TextTransformations,
)
