/*
 * Builds one ORFTypography at class initialization, filling its positional slots with shared
 * styles from TypeScale and CondensedTextStyles. It adds one adjusted copy of
 * TypeScale.boldStyle16 and a new TextTransformations.
 */
package app.theme;

import app.ui.compose.CondensedTextStyles;
import app.ui.compose.TypeScale;

import androidx.compose.ui.text.TextStyle;

import typography.TextTransformations;
import typography.ORFTypography;

import units.DimensionConverter;

/**
 * Typography tokens.
 */
public abstract class ThemeTypography
{
    
    /**
     * The first slot is the only style built here; the rest are passed as is. The 2.625 value is
     * scaled twice and 0.00625 once, all with the same packed unit. The condensed extra-large
     * title fills three slots in a row. The medium styles then run 16, 14Line, 12Line, 12Line,
     * 14Line, 16, mirrored around the middle.
     */
    public static final ORFTypography typography = new ORFTypography(
            
            // boldStyle16 with its text units replaced; 8589934592L is the packed unit type
            TextStyle.copy( TypeScale.boldStyle16, DimensionConverter.scale( 8589934592L, (float)2.625 ), null, null, DimensionConverter.scale( 8589934592L, (float)0.00625 ), DimensionConverter.scale( 8589934592L, (float)2.625 ), null, null, 16646013 ),
            CondensedTextStyles.extraLargeTitleStyle,
            CondensedTextStyles.extraLargeTitleStyle,
            CondensedTextStyles.extraLargeTitleStyle,
            CondensedTextStyles.largeTitleStyle,
            CondensedTextStyles.headlineStyle,
            TypeScale.regularStyle18,
            TypeScale.regularStyle16,
            TypeScale.regularStyle14,
            TypeScale.regularStyle12,
            TypeScale.mediumStyle16,
            TypeScale.mediumStyle14Line,
            TypeScale.mediumStyle12Line,
            TypeScale.mediumStyle12Line,
            TypeScale.mediumStyle14Line,
            TypeScale.mediumStyle16,
            TypeScale.mediumStyle12,
            TypeScale.mediumStyle14,
            TypeScale.mediumStyle18,
            TypeScale.mediumStyle20,
            new TextTransformations() );
}
