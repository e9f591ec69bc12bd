/*
 * Defines the theme's base color swatches as packed long values, each built by ColorFactory.rgba
 * from red, green, blue and alpha channels in the 0–255 range, all inside one static initializer.
 * The fields are final but are set in that block rather than at their declarations, so they are
 * not compile-time constants. As a result, the first access to any of them, such as ThemeColors
 * reading Grey900 or White, runs the whole block before the value is returned. The class is
 * abstract and has only static members, so it is used only through these fields.
 */
package app.theme;

import graphics.ColorFactory;

/**
 * Base color swatches used by the theme.
 */
public abstract class ColorPalette
{
    /**
     * Index value read by ThemeColors into its defaultIndex local while it builds the dark scheme.
     * It is assigned in the static block, not here, so reading it also triggers class
     * initialization.
     */
    public static final int DefaultIndex;
    /**
     * Opaque grey with channels 154, 156, 159. ThemeColors passes it near the end of both the
     * light scheme and the copy that becomes colorScheme.
     */
    public static final long Grey400;
    /**
     * Opaque grey with channels 131, 133, 136, darker than Grey400. Both schemes in ThemeColors
     * take it in their closing run of grey slots.
     */
    public static final long Grey500;
    /**
     * Opaque grey with channels 107, 109, 112. It is used only by the light scheme in ThemeColors.
     */
    public static final long Grey600;
    /**
     * Opaque grey with channels 61, 63, 66. Its RGB triple is repeated, not referenced, in
     * Grey800Alpha50, so the two are linked only by matching numbers.
     */
    public static final long Grey800;
    /**
     * Opaque grey with channels 37, 39, 43. Grey850Alpha60 repeats this triple at a lower alpha.
     */
    public static final long Grey850;
    /**
     * Darkest grey here, with channels 14, 16, 20. ThemeColors aliases it as its Black constant,
     * so a change here moves every Black slot in both schemes.
     */
    public static final long Grey900;
    /**
     * Fully opaque white. ThemeColors keeps it as paletteWhite, which is separate from its own
     * White field even though both have the same channels.
     */
    public static final long White;
    /**
     * Bluish light grey with channels 219, 220, 225; the blue channel is the highest. ThemeColors
     * passes it only into the light scheme.
     */
    public static final long Grey200;
    /**
     * Opaque indigo with channels 159, 159, 236. The dark scheme in ThemeColors places it in three
     * slots before its status colors.
     */
    public static final long Indigo300;
    /** Grey800 at 50 % opacity. */
    public static final long Grey800Alpha50;
    /** Grey850 at 60 % opacity. */
    public static final long Grey850Alpha60;

    /**
     * Runs once, at class initialization. Java requires every final field to be assigned exactly
     * once on every path through this block, and any exception thrown here surfaces as
     * ExceptionInInitializerError on first use of the class.
     */
    static
    {
        // Zero, so the defaultIndex local in ThemeColors is always 0.
        DefaultIndex = 0;
        // Swatches that are not exposed as fields are still created in palette order
        ColorFactory.rgba( 204, 236, 252, 255 );
        ColorFactory.rgba( 180, 226, 250, 255 );
        ColorFactory.rgba( 155, 215, 249, 255 );
        ColorFactory.rgba( 131, 204, 247, 255 );
        ColorFactory.rgba( 228, 247, 254, 255 );
        ColorFactory.rgba( 107, 194, 245, 255 );
        ColorFactory.rgba( 83, 183, 243, 255 );
        ColorFactory.rgba( 58, 172, 242, 255 );
        ColorFactory.rgba( 34, 162, 240, 255 );
        ColorFactory.rgba( 10, 151, 238, 255 );
        ColorFactory.rgba( 201, 203, 205, 255 );
        ColorFactory.rgba( 177, 179, 182, 255 );
        // Arguments are red, green, blue, alpha. An alpha of 255 makes this swatch fully opaque,
        // and all assigned swatches before Grey800Alpha50 use it.
        Grey400 = ColorFactory.rgba( 154, 156, 159, 255 );
        Grey500 = ColorFactory.rgba( 131, 133, 136, 255 );
        ColorFactory.rgba( 224, 226, 228, 255 );
        Grey600 = ColorFactory.rgba( 107, 109, 112, 255 );
        ColorFactory.rgba( 84, 86, 89, 255 );
        // This RGB triple is repeated with alpha 128 for Grey800Alpha50 further down. Editing only
        // one of them makes the translucent variant stop matching this swatch.
        Grey800 = ColorFactory.rgba( 61, 63, 66, 255 );
        ColorFactory.rgba( 49, 51, 55, 255 );
        // Base of Grey850Alpha60. The same triple 37, 39, 43 is repeated below with alpha 153.
        Grey850 = ColorFactory.rgba( 37, 39, 43, 255 );
        ColorFactory.rgba( 26, 28, 32, 255 );
        ColorFactory.rgba( 20, 22, 26, 255 );
        // Being read by ThemeColors as Black, this swatch is consumed before the light scheme
        // there is built.
        Grey900 = ColorFactory.rgba( 14, 16, 20, 255 );
        ColorFactory.rgba( 211, 40, 34, 255 );
        ColorFactory.rgba( 225, 218, 204, 255 );
        ColorFactory.rgba( 210, 200, 178, 255 );
        ColorFactory.rgba( 195, 182, 153, 255 );
        ColorFactory.rgba( 180, 164, 128, 255 );
        ColorFactory.rgba( 240, 236, 229, 255 );
        ColorFactory.rgba( 166, 145, 102, 255 );
        ColorFactory.rgba( 151, 127, 77, 255 );
        ColorFactory.rgba( 136, 109, 52, 255 );
        ColorFactory.rgba( 121, 91, 26, 255 );
        ColorFactory.rgba( 106, 73, 1, 255 );
        ColorFactory.rgba( 208, 218, 203, 255 );
        ColorFactory.rgba( 186, 202, 180, 255 );
        ColorFactory.rgba( 165, 185, 156, 255 );
        ColorFactory.rgba( 143, 168, 133, 255 );
        ColorFactory.rgba( 229, 235, 226, 255 );
        ColorFactory.rgba( 122, 152, 110, 255 );
        ColorFactory.rgba( 100, 135, 87, 255 );
        ColorFactory.rgba( 79, 118, 63, 255 );
        ColorFactory.rgba( 57, 102, 40, 255 );
        ColorFactory.rgba( 36, 85, 17, 255 );
        ColorFactory.rgba( 234, 202, 203, 255 );
        ColorFactory.rgba( 224, 178, 180, 255 );
        ColorFactory.rgba( 215, 155, 157, 255 );
        ColorFactory.rgba( 206, 132, 134, 255 );
        ColorFactory.rgba( 243, 225, 226, 255 );
        ColorFactory.rgba( 196, 108, 110, 255 );
        ColorFactory.rgba( 187, 85, 87, 255 );
        ColorFactory.rgba( 178, 62, 64, 255 );
        ColorFactory.rgba( 168, 38, 41, 255 );
        ColorFactory.rgba( 159, 15, 18, 255 );
        // The channels 255, 255, 255, 255 are also rebuilt independently in ThemeColors.White.
        // Changing this line does not affect that field.
        White = ColorFactory.rgba( 255, 255, 255, 255 );
        ColorFactory.rgba( 239, 239, 242, 255 );
        ColorFactory.rgba( 229, 229, 233, 255 );
        // ThemeColors separately rebuilds the same 219, 220, 225 channels as its silver local, so
        // the two greys match by value only.
        Grey200 = ColorFactory.rgba( 219, 220, 225, 255 );
        ColorFactory.rgba( 209, 210, 216, 255 );
        ColorFactory.rgba( 249, 248, 250, 255 );
        ColorFactory.rgba( 200, 201, 208, 255 );
        ColorFactory.rgba( 190, 191, 199, 255 );
        ColorFactory.rgba( 180, 182, 191, 255 );
        ColorFactory.rgba( 170, 172, 182, 255 );
        ColorFactory.rgba( 160, 163, 174, 255 );
        ColorFactory.rgba( 222, 245, 215, 255 );
        ColorFactory.rgba( 205, 240, 195, 255 );
        ColorFactory.rgba( 187, 234, 174, 255 );
        ColorFactory.rgba( 169, 228, 153, 255 );
        ColorFactory.rgba( 240, 251, 236, 255 );
        ColorFactory.rgba( 152, 223, 133, 255 );
        ColorFactory.rgba( 134, 217, 112, 255 );
        ColorFactory.rgba( 116, 211, 91, 255 );
        ColorFactory.rgba( 99, 206, 71, 255 );
        ColorFactory.rgba( 81, 200, 50, 255 );
        ColorFactory.rgba( 255, 247, 217, 255 );
        ColorFactory.rgba( 255, 242, 198, 255 );
        ColorFactory.rgba( 255, 237, 178, 255 );
        ColorFactory.rgba( 255, 232, 159, 255 );
        ColorFactory.rgba( 255, 252, 237, 255 );
        ColorFactory.rgba( 255, 228, 139, 255 );
        ColorFactory.rgba( 255, 223, 120, 255 );
        ColorFactory.rgba( 255, 218, 100, 255 );
        ColorFactory.rgba( 255, 213, 81, 255 );
        ColorFactory.rgba( 255, 208, 61, 255 );
        ColorFactory.rgba( 254, 237, 204, 255 );
        ColorFactory.rgba( 253, 229, 178, 255 );
        ColorFactory.rgba( 252, 220, 153, 255 );
        ColorFactory.rgba( 251, 212, 127, 255 );
        ColorFactory.rgba( 255, 246, 229, 255 );
        ColorFactory.rgba( 251, 203, 102, 255 );
        ColorFactory.rgba( 250, 195, 76, 255 );
        ColorFactory.rgba( 249, 186, 51, 255 );
        ColorFactory.rgba( 248, 178, 25, 255 );
        ColorFactory.rgba( 247, 169, 0, 255 );
        ColorFactory.rgba( 216, 216, 247, 255 );
        ColorFactory.rgba( 197, 197, 243, 255 );
        ColorFactory.rgba( 178, 178, 240, 255 );
        // Opaque indigo. The dark scheme reuses it as an accent-like color in its copy call.
        Indigo300 = ColorFactory.rgba( 159, 159, 236, 255 );
        ColorFactory.rgba( 141, 141, 232, 255 );
        ColorFactory.rgba( 122, 122, 228, 255 );
        ColorFactory.rgba( 103, 103, 225, 255 );
        ColorFactory.rgba( 84, 84, 221, 255 );
        ColorFactory.rgba( 235, 235, 251, 255 );
        ColorFactory.rgba( 76, 76, 199, 255 );
        ColorFactory.rgba( 68, 69, 176, 255 );
        ColorFactory.rgba( 61, 61, 154, 255 );
        ColorFactory.rgba( 53, 54, 132, 255 );
        ColorFactory.rgba( 45, 46, 109, 255 );
        ColorFactory.rgba( 37, 39, 87, 255 );
        ColorFactory.rgba( 30, 31, 65, 255 );
        ColorFactory.rgba( 22, 24, 42, 255 );
        ColorFactory.rgba( 241, 237, 240, 255 );
        ColorFactory.rgba( 234, 227, 232, 255 );
        ColorFactory.rgba( 226, 217, 223, 255 );
        ColorFactory.rgba( 219, 207, 214, 255 );
        ColorFactory.rgba( 249, 247, 249, 255 );
        ColorFactory.rgba( 211, 196, 206, 255 );
        ColorFactory.rgba( 204, 186, 197, 255 );
        ColorFactory.rgba( 196, 176, 188, 255 );
        ColorFactory.rgba( 189, 166, 180, 255 );
        ColorFactory.rgba( 181, 156, 171, 255 );
        ColorFactory.rgba( 254, 210, 210, 255 );
        ColorFactory.rgba( 254, 180, 180, 255 );
        ColorFactory.rgba( 254, 150, 150, 255 );
        ColorFactory.rgba( 253, 128, 128, 255 );
        ColorFactory.rgba( 255, 237, 237, 255 );
        ColorFactory.rgba( 253, 105, 105, 255 );
        ColorFactory.rgba( 253, 97, 97, 255 );
        ColorFactory.rgba( 252, 86, 85, 255 );
        ColorFactory.rgba( 252, 76, 76, 255 );
        ColorFactory.rgba( 252, 59, 59, 255 );
        ColorFactory.rgba( 61, 63, 66, 26 );
        ColorFactory.rgba( 61, 63, 66, 31 );
        ColorFactory.rgba( 61, 63, 66, 41 );
        ColorFactory.rgba( 61, 63, 66, 51 );
        ColorFactory.rgba( 61, 63, 66, 61 );
        ColorFactory.rgba( 61, 63, 66, 77 );
        ColorFactory.rgba( 61, 63, 66, 82 );
        ColorFactory.rgba( 61, 63, 66, 10 );
        ColorFactory.rgba( 61, 63, 66, 102 );
        ColorFactory.rgba( 61, 63, 66, 122 );
        // Alpha 128 out of 255 is 0.502, which is the 50 % in the field's doc. The red, green and
        // blue must stay equal to Grey800's 61, 63, 66.
        Grey800Alpha50 = ColorFactory.rgba( 61, 63, 66, 128 );
        ColorFactory.rgba( 61, 63, 66, 15 );
        ColorFactory.rgba( 61, 63, 66, 153 );
        ColorFactory.rgba( 61, 63, 66, 179 );
        ColorFactory.rgba( 61, 63, 66, 20 );
        ColorFactory.rgba( 61, 63, 66, 204 );
        ColorFactory.rgba( 61, 63, 66, 230 );
        ColorFactory.rgba( 37, 39, 43, 26 );
        ColorFactory.rgba( 37, 39, 43, 51 );
        ColorFactory.rgba( 37, 39, 43, 77 );
        ColorFactory.rgba( 37, 39, 43, 102 );
        ColorFactory.rgba( 37, 39, 43, 128 );
        // Alpha 153 out of 255 is exactly 0.6, the stated 60 %. It is applied over Grey850's
        // channels 37, 39, 43.
        Grey850Alpha60 = ColorFactory.rgba( 37, 39, 43, 153 );
        ColorFactory.rgba( 37, 39, 43, 179 );
        ColorFactory.rgba( 37, 39, 43, 204 );
        ColorFactory.rgba( 37, 39, 43, 230 );
        ColorFactory.rgba( 14, 16, 20, 26 );
        ColorFactory.rgba( 14, 16, 20, 51 );
        ColorFactory.rgba( 14, 16, 20, 77 );
        ColorFactory.rgba( 14, 16, 20, 102 );
        ColorFactory.rgba( 14, 16, 20, 128 );
        ColorFactory.rgba( 14, 16, 20, 153 );
        ColorFactory.rgba( 14, 16, 20, 179 );
        ColorFactory.rgba( 14, 16, 20, 204 );
        ColorFactory.rgba( 14, 16, 20, 230 );
        ColorFactory.rgba( 36, 85, 17, 26 );
        ColorFactory.rgba( 36, 85, 17, 51 );
        ColorFactory.rgba( 36, 85, 17, 77 );
        ColorFactory.rgba( 36, 85, 17, 102 );
        ColorFactory.rgba( 36, 85, 17, 128 );
        ColorFactory.rgba( 36, 85, 17, 153 );
        ColorFactory.rgba( 36, 85, 17, 179 );
        ColorFactory.rgba( 36, 85, 17, 204 );
        ColorFactory.rgba( 36, 85, 17, 230 );
        ColorFactory.rgba( 159, 15, 18, 26 );
        ColorFactory.rgba( 159, 15, 18, 51 );
        ColorFactory.rgba( 159, 15, 18, 77 );
        ColorFactory.rgba( 159, 15, 18, 102 );
        ColorFactory.rgba( 159, 15, 18, 128 );
        ColorFactory.rgba( 159, 15, 18, 153 );
        ColorFactory.rgba( 159, 15, 18, 179 );
        ColorFactory.rgba( 159, 15, 18, 204 );
        ColorFactory.rgba( 159, 15, 18, 230 );
        ColorFactory.rgba( 255, 255, 255, 0 );
        ColorFactory.rgba( 255, 255, 255, 31 );
        ColorFactory.rgba( 255, 255, 255, 41 );
        ColorFactory.rgba( 255, 255, 255, 61 );
        ColorFactory.rgba( 255, 255, 255, 82 );
        ColorFactory.rgba( 255, 255, 255, 10 );
        ColorFactory.rgba( 255, 255, 255, 102 );
        ColorFactory.rgba( 255, 255, 255, 122 );
        ColorFactory.rgba( 255, 255, 255, 143 );
        ColorFactory.rgba( 255, 255, 255, 15 );
        ColorFactory.rgba( 255, 255, 255, 163 );
        ColorFactory.rgba( 255, 255, 255, 184 );
        ColorFactory.rgba( 255, 255, 255, 20 );
        ColorFactory.rgba( 255, 255, 255, 204 );
        ColorFactory.rgba( 255, 255, 255, 224 );
        ColorFactory.rgba( 255, 255, 255, 245 );
        ColorFactory.rgba( 219, 220, 225, 26 );
        ColorFactory.rgba( 219, 220, 225, 51 );
        ColorFactory.rgba( 219, 220, 225, 77 );
        ColorFactory.rgba( 219, 220, 225, 102 );
        ColorFactory.rgba( 219, 220, 225, 128 );
        ColorFactory.rgba( 219, 220, 225, 153 );
        ColorFactory.rgba( 219, 220, 225, 179 );
        ColorFactory.rgba( 219, 220, 225, 204 );
        ColorFactory.rgba( 219, 220, 225, 230 );
        ColorFactory.rgba( 81, 200, 50, 26 );
        ColorFactory.rgba( 81, 200, 50, 51 );
        ColorFactory.rgba( 81, 200, 50, 77 );
        ColorFactory.rgba( 81, 200, 50, 102 );
        ColorFactory.rgba( 81, 200, 50, 128 );
        ColorFactory.rgba( 81, 200, 50, 153 );
        ColorFactory.rgba( 81, 200, 50, 179 );
        ColorFactory.rgba( 81, 200, 50, 204 );
        ColorFactory.rgba( 81, 200, 50, 230 );
        ColorFactory.rgba( 247, 169, 0, 26 );
        ColorFactory.rgba( 247, 169, 0, 51 );
        ColorFactory.rgba( 247, 169, 0, 77 );
        ColorFactory.rgba( 247, 169, 0, 102 );
        ColorFactory.rgba( 247, 169, 0, 128 );
        ColorFactory.rgba( 247, 169, 0, 153 );
        ColorFactory.rgba( 247, 169, 0, 179 );
        ColorFactory.rgba( 247, 169, 0, 204 );
        ColorFactory.rgba( 247, 169, 0, 230 );
        ColorFactory.rgba( 159, 159, 236, 26 );
        ColorFactory.rgba( 159, 159, 236, 51 );
        ColorFactory.rgba( 159, 159, 236, 77 );
        ColorFactory.rgba( 159, 159, 236, 102 );
        ColorFactory.rgba( 159, 159, 236, 128 );
        ColorFactory.rgba( 159, 159, 236, 153 );
        ColorFactory.rgba( 159, 159, 236, 179 );
        ColorFactory.rgba( 159, 159, 236, 204 );
        ColorFactory.rgba( 159, 159, 236, 230 );
        ColorFactory.rgba( 68, 69, 176, 26 );
        ColorFactory.rgba( 68, 69, 176, 51 );
        ColorFactory.rgba( 68, 69, 176, 77 );
        ColorFactory.rgba( 68, 69, 176, 102 );
        ColorFactory.rgba( 68, 69, 176, 128 );
        ColorFactory.rgba( 68, 69, 176, 153 );
        ColorFactory.rgba( 68, 69, 176, 179 );
        ColorFactory.rgba( 68, 69, 176, 204 );
        ColorFactory.rgba( 68, 69, 176, 230 );
        ColorFactory.rgba( 252, 59, 59, 26 );
        ColorFactory.rgba( 252, 59, 59, 51 );
        ColorFactory.rgba( 252, 59, 59, 77 );
        ColorFactory.rgba( 252, 59, 59, 102 );
        ColorFactory.rgba( 252, 59, 59, 128 );
        ColorFactory.rgba( 252, 59, 59, 153 );
        ColorFactory.rgba( 252, 59, 59, 179 );
        ColorFactory.rgba( 252, 59, 59, 204 );
        ColorFactory.rgba( 252, 59, 59, 230 );
        ColorFactory.rgba( 255, 208, 61, 26 );
        ColorFactory.rgba( 255, 208, 61, 51 );
        ColorFactory.rgba( 255, 208, 61, 77 );
        ColorFactory.rgba( 255, 208, 61, 102 );
        ColorFactory.rgba( 255, 208, 61, 128 );
        ColorFactory.rgba( 255, 208, 61, 153 );
        ColorFactory.rgba( 255, 208, 61, 179 );
        ColorFactory.rgba( 255, 208, 61, 204 );
        ColorFactory.rgba( 255, 208, 61, 230 );
        ColorFactory.rgba( 255, 247, 217, 255 );
        ColorFactory.rgba( 255, 242, 198, 255 );
        ColorFactory.rgba( 255, 237, 178, 255 );
        ColorFactory.rgba( 255, 232, 159, 255 );
        ColorFactory.rgba( 255, 252, 237, 255 );
        ColorFactory.rgba( 255, 228, 139, 255 );
        ColorFactory.rgba( 255, 223, 120, 255 );
        ColorFactory.rgba( 255, 218, 100, 255 );
        ColorFactory.rgba( 255, 213, 81, 255 );
        ColorFactory.rgba( 255, 208, 61, 255 );
    }
}
