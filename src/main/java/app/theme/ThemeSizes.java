/*
 * Holds one OrfDimensions instance, built once at class initialization from a long positional list
 * of floats, SizeUtils sizes, Insets and calls to androidx.compose.foundation.layout.a_2.a.
 */
package app.theme;

import app.ui.compose.OrfDimensions;

import insets.Insets;

import sizes.SizeUtils;

/**
 * Dimension tokens.
 */
public abstract class ThemeSizes {
    /**
     * Eight consecutive size, icon-size and insets triples run 48/24/12, 48/20/10, 40/16/8,
     * 40/16/4, then repeat that sequence. The second four are written out separately, so editing
     * the first half does not change the second, and the integer 3 follows them. The last Insets
     * uses 8 horizontally and 4 vertically, unlike the uniform ones above.
     */
    public static final OrfDimensions dimens = new OrfDimensions(
        8f, 0f, 0f, 0f, 32f, 40f, 48f,
            androidx.compose.foundation.layout.a_2.a(12f, 2),
            androidx.compose.foundation.layout.a_2.a(16f, 2),
            androidx.compose.foundation.layout.a_2.a(20f, 2),
        8f, 10f, 12f, 16f, 20f, 24f,
        SizeUtils.size(48.0F, 48.0F),
            SizeUtils.size(24.0F, 24.0F),
            new Insets(12.0F, 12.0F, 12.0F, 12.0F),

            SizeUtils.size(48.0F, 48.0F),
            SizeUtils.size(20.0F, 20.0F),
            new Insets(10.0F, 10.0F, 10.0F, 10.0F),

            SizeUtils.size(40.0F, 40.0F),
            SizeUtils.size(16.0F, 16.0F),
            new Insets(8.0F, 8.0F, 8.0F, 8.0F),

            SizeUtils.size(40.0F, 40.0F),
            SizeUtils.size(16.0F, 16.0F),
            new Insets(4.0F, 4.0F, 4.0F, 4.0F),

            SizeUtils.size(48.0F, 48.0F),
            SizeUtils.size(24.0F, 24.0F),
            new Insets(12.0F, 12.0F, 12.0F, 12.0F),

            SizeUtils.size(48.0F, 48.0F),
            SizeUtils.size(20.0F, 20.0F),
            new Insets(10.0F, 10.0F, 10.0F, 10.0F),

            SizeUtils.size(40.0F, 40.0F),
            SizeUtils.size(16.0F, 16.0F),
            new Insets(8.0F, 8.0F, 8.0F, 8.0F),

            SizeUtils.size(40.0F, 40.0F),
            SizeUtils.size(16.0F, 16.0F),
            new Insets(4.0F, 4.0F, 4.0F, 4.0F), 3,
         new Insets(16f, 16f, 16f, 16f),
            32f, 40f,
            32f, 24f, 20f,
            androidx.compose.foundation.layout.a_2.a(12f, 2), androidx.compose.foundation.layout.a_2.a(10f, 2),
            androidx.compose.foundation.layout.a_2.a(8f, 2), androidx.compose.foundation.layout.a_2.a(6f, 2),
            new Insets(8f, 4f, 8f, 4f), 24f, 8f, 12f

    );
}
