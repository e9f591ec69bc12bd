/*
 * Builds the app's single public ColorScheme inside a static initializer. It gathers opaque colors
 * from ColorFactory.rgba, ColorPalette fields and the Main, Variant and Extra fields of the Light
 * token classes, then passes them positionally to the ColorScheme constructor to form a light
 * scheme. colorScheme is then produced by ColorScheme.copy on that light scheme, with Dark token
 * fields and palette greys as the new values. The light scheme stays a local used only as the base
 * of that copy. Reading any field here first initializes ColorPalette and every token class the
 * block references.
 */
package app.theme;

import designsystem.ColorScheme;

import graphics.ColorFactory;
import graphics.LongValue;

import selection.TextSelectionColors;

import ui.theme.color.DarkBadgeColors;
import ui.theme.color.DarkButtonColors;
import ui.theme.color.DarkChipColors;
import ui.theme.color.DarkErrorColors;
import ui.theme.color.DarkErrorContainerColors;
import ui.theme.color.DarkHighlightColors;
import ui.theme.color.DarkHighlightContainerColors;
import ui.theme.color.DarkInfoSurfaceColors;
import ui.theme.color.DarkLinkColors;
import ui.theme.color.DarkSuccessColors;
import ui.theme.color.DarkSuccessContainerColors;
import ui.theme.color.DarkTabColors;
import ui.theme.color.DarkTagColors;
import ui.theme.color.DarkToggleColors;
import ui.theme.color.DarkWarningColors;
import ui.theme.color.DarkWarningContainerColors;
import ui.theme.color.LightAccentColors;
import ui.theme.color.LightAccentContainerColors;
import ui.theme.color.LightBadgeColors;
import ui.theme.color.LightButtonColors;
import ui.theme.color.LightChipColors;
import ui.theme.color.LightErrorBorderColors;
import ui.theme.color.LightErrorColors;
import ui.theme.color.LightErrorContainerColors;
import ui.theme.color.LightErrorSurfaceColors;
import ui.theme.color.LightHighlightColors;
import ui.theme.color.LightHighlightContainerColors;
import ui.theme.color.LightInfoBorderColors;
import ui.theme.color.LightInfoColors;
import ui.theme.color.LightInfoContainerColors;
import ui.theme.color.LightInfoSurfaceColors;
import ui.theme.color.LightLinkColors;
import ui.theme.color.LightSuccessBorderColors;
import ui.theme.color.LightSuccessColors;
import ui.theme.color.LightSuccessContainerColors;
import ui.theme.color.LightTabColors;
import ui.theme.color.LightTagColors;
import ui.theme.color.LightToggleColors;
import ui.theme.color.LightWarningBorderColors;
import ui.theme.color.LightWarningColors;
import ui.theme.color.LightWarningContainerColors;

/**
 * Theme color scheme built from {@link ColorPalette} and the color token classes.
 */
public abstract class ThemeColors {
    /**
     * Initialized at its declaration, which Java runs before the static block below. That order is
     * why the block can pass White into both schemes.
     */
    public static final long White = ColorFactory.rgba(255, 255, 255, 255);
    /**
     * Set in the static block to ColorPalette.Grey900 (14, 16, 20), a near-black rather than pure
     * black. It must be assigned before lightScheme is built, because that call reads it four
     * times.
     */
    public static final long Black;
    /**
     * The only scheme exposed by this class. It is the result of copying the light scheme with
     * Dark token values and palette greys.
     */
    public static final ColorScheme colorScheme;

    static {
        // lightGrey and paleGrey sit at argument positions 12 and 13 in both the constructor and
        // the copy call, so the two schemes share them. lightGrey also fills position 8 of the
        // light scheme.
        long lightGrey = ColorFactory.rgba(239, 239, 242, 255);
        long paleGrey = ColorFactory.rgba(229, 229, 233, 255);
        // Reading ColorPalette.Grey900 here forces ColorPalette's static block to finish first.
        // Every later use of ColorPalette fields below can therefore rely on initialized values.
        Black = ColorPalette.Grey900;
        ColorFactory.rgba(180, 182, 191, 255);
        ColorFactory.rgba(68, 69, 176, 255);
        ColorFactory.rgba(249, 248, 250, 255);
        // Fills the first constructor slot of the light scheme. The copy call replaces that first
        // slot with paletteWhite.
        long brand = ColorFactory.rgba(68, 69, 176, 255);
        // white and pureWhite have identical channels but fill different slots, 2 and 7. The copy
        // keeps white at slot 2 and puts darkWhite at slot 7.
        long white = ColorFactory.rgba(255, 255, 255, 255);
        // Fills slots 3 and 5 in both calls.
        long silver = ColorFactory.rgba(219, 220, 225, 255);
        // Fills slot 6 in both calls.
        long brandDark = ColorFactory.rgba(61, 61, 154, 255);
        // nearBlack fills slots 17, 19 and 24 to 26 of the light scheme and is the first
        // TextSelectionColors argument. slate fills slots 18 and 20, and its 0.38-alpha form fills
        // the last two selection slots.
        long nearBlack = ColorFactory.rgba(14, 16, 20, 255);
        long slate = ColorFactory.rgba(84, 86, 89, 255);
        long pureWhite = ColorFactory.rgba(255, 255, 255, 255);
        long accentMain = LightAccentColors.Main;
        long accentContainer = LightAccentContainerColors.Main;
        long accentVariant = LightAccentColors.Variant;
        // navy, cobalt and whiteFaint fill slots 14 to 16. whiteFaint's alpha of 10 out of 255 is
        // about 4 % opacity. The copy call rebuilds identical channels as darkNavy, darkCobalt and
        // darkWhiteFaint for the same slots.
        long navy = ColorFactory.rgba(48, 60, 122, 255);
        long cobalt = ColorFactory.rgba(51, 72, 140, 255);
        long whiteFaint = ColorFactory.rgba(255, 255, 255, 10);
        long successMain = LightSuccessColors.Main;
        long warningMain = LightWarningColors.Main;
        long errorMain = LightErrorColors.Main;
        long successContainer = LightSuccessContainerColors.Main;
        long warningContainer = LightWarningContainerColors.Main;
        long errorSurface = LightErrorSurfaceColors.Main;
        long infoSurface = LightInfoSurfaceColors.Main;
        long errorContainer = LightErrorContainerColors.Main;
        // The four border tokens are the only token fields passed through copyWithAlpha, each with
        // 1.0F. Each one goes only into the light scheme, right after its status's container or
        // surface color.
        long successBorder = LongValue.copyWithAlpha(LightSuccessBorderColors.Main, 1.0F);
        long warningBorder = LongValue.copyWithAlpha(LightWarningBorderColors.Main, 1.0F);
        long errorBorder = LongValue.copyWithAlpha(LightErrorBorderColors.Main, 1.0F);
        long infoBorder = LongValue.copyWithAlpha(LightInfoBorderColors.Main, 1.0F);
        long infoMain = LightInfoColors.Main;
        long infoContainer = LightInfoContainerColors.Main;
        long highlightMain = LightHighlightColors.Main;
        long highlightContainer = LightHighlightContainerColors.Main;
        long badgeMain = LightBadgeColors.Main;
        long badgeVariant = LightBadgeColors.Variant;
        long chipMain = LightChipColors.Main;
        long chipVariant = LightChipColors.Variant;
        long tagMain = LightTagColors.Main;
        long tagVariant = LightTagColors.Variant;
        long linkMain = LightLinkColors.Main;
        long linkVariant = LightLinkColors.Variant;
        long toggleMain = LightToggleColors.Main;
        long toggleVariant = LightToggleColors.Variant;
        long errorVariant = LightErrorColors.Variant;
        long buttonMain = LightButtonColors.Main;
        long buttonExtra = LightButtonColors.Extra;
        long buttonVariant = LightButtonColors.Variant;
        long tabMain = LightTabColors.Main;
        long tabVariant = LightTabColors.Variant;
        long platinum = ColorFactory.rgba(201, 203, 205, 255);
        long grey500 = ColorPalette.Grey500;
        long grey800Alpha50 = ColorPalette.Grey800Alpha50;
        long paletteWhite = ColorPalette.White;
        long grey200 = ColorPalette.Grey200;
        long grey600 = ColorPalette.Grey600;
        long grey850 = ColorPalette.Grey850;
        long grey850Alpha60 = ColorPalette.Grey850Alpha60;
        long grey400 = ColorPalette.Grey400;
        // All arguments are positional, so adding or dropping one shifts every later slot. After
        // the selection colors come success, warning, error and info runs, then a second status
        // run. The component tokens follow as Variant-before-Main pairs for badge, chip, tag and
        // link, then errorVariant, then toggle. Button follows as Extra, Variant, Main, and tab as
        // Variant, Main.
        ColorScheme lightScheme = new ColorScheme(brand, white, silver, Black, silver, brandDark, pureWhite, lightGrey,
                accentMain, accentContainer, accentVariant, lightGrey, paleGrey, navy, cobalt, whiteFaint, nearBlack,
                slate, nearBlack, slate, accentMain, White, White, nearBlack, nearBlack, nearBlack,
                new TextSelectionColors(nearBlack, accentContainer, paleGrey, slate, slate,
                        LongValue.copyWithAlpha(slate, 0.38F), LongValue.copyWithAlpha(slate, 0.38F)),
                successMain, successContainer, successBorder, warningMain, warningContainer, warningBorder, errorMain,
                errorContainer, errorSurface, errorBorder, infoMain, infoContainer, infoSurface, infoBorder,
                successMain, successContainer, warningMain, warningContainer, infoSurface, highlightMain,
                highlightMain, highlightContainer, errorMain, errorContainer, badgeVariant, badgeMain, chipVariant,
                chipMain, tagVariant, tagMain, linkVariant, linkMain, errorVariant, toggleVariant, toggleMain,
                buttonExtra, buttonVariant, buttonMain, tabVariant, tabMain, errorMain, errorMain, errorContainer,
                errorContainer, White, Black, platinum, grey500, grey800Alpha50, paletteWhite, grey200, grey600, Black,
                grey850, grey850Alpha60, grey400, paletteWhite, paletteWhite,
                LongValue.copyWithAlpha(LongValue.Black, 0.3F));
        // The dark locals rebuild channels already used above, for example darkNavy equals navy
        // and darkNearBlack equals nearBlack. They are separate values, so editing a light local
        // leaves its dark counterpart unchanged.
        long darkWhite = ColorFactory.rgba(255, 255, 255, 255);
        long darkNavy = ColorFactory.rgba(48, 60, 122, 255);
        long darkCobalt = ColorFactory.rgba(51, 72, 140, 255);
        long darkWhiteFaint = ColorFactory.rgba(255, 255, 255, 10);
        long darkNearBlack = ColorFactory.rgba(14, 16, 20, 255);
        // Channels 180, 182, 191. It goes into slot 18 of the copy, where the light scheme has
        // slate.
        long darkGreyBlue = ColorFactory.rgba(180, 182, 191, 255);
        // indigo300 appears three times in the copy call, and grey800 twice, all before the dark
        // success tokens.
        long indigo300 = ColorPalette.Indigo300;
        long grey800 = ColorPalette.Grey800;
        long darkPlatinum = ColorFactory.rgba(201, 203, 205, 255);
        // These dark tokens are passed in the same order as the light scheme's second status run
        // and component pairs. That order runs success, warning, info surface, highlight twice
        // plus container, error, then badge, chip, tag, link, errorVariant, toggle, button and
        // tab. No dark border tokens are passed.
        long darkSuccessMain = DarkSuccessColors.Main;
        long darkSuccessContainer = DarkSuccessContainerColors.Main;
        long darkWarningMain = DarkWarningColors.Main;
        long darkWarningContainer = DarkWarningContainerColors.Main;
        long darkInfoSurface = DarkInfoSurfaceColors.Main;
        long darkHighlightMain = DarkHighlightColors.Main;
        long darkHighlightContainer = DarkHighlightContainerColors.Main;
        long darkErrorMain = DarkErrorColors.Main;
        long darkErrorContainer = DarkErrorContainerColors.Main;
        long darkBadgeMain = DarkBadgeColors.Main;
        long darkBadgeVariant = DarkBadgeColors.Variant;
        long darkChipMain = DarkChipColors.Main;
        long darkChipVariant = DarkChipColors.Variant;
        long darkTagMain = DarkTagColors.Main;
        long darkTagVariant = DarkTagColors.Variant;
        long darkLinkMain = DarkLinkColors.Main;
        long darkLinkVariant = DarkLinkColors.Variant;
        long darkToggleMain = DarkToggleColors.Main;
        long darkToggleVariant = DarkToggleColors.Variant;
        long darkErrorVariant = DarkErrorColors.Variant;
        long darkButtonMain = DarkButtonColors.Main;
        long darkButtonExtra = DarkButtonColors.Extra;
        long darkButtonVariant = DarkButtonColors.Variant;
        long darkTabMain = DarkTabColors.Main;
        long darkTabVariant = DarkTabColors.Variant;
        // Repeats darkPlatinum's channels 201, 203, 205. It fills the slot after White and Black,
        // where the light scheme has platinum.
        long darkPlatinumAlt = ColorFactory.rgba(201, 203, 205, 255);
        int defaultIndex = ColorPalette.DefaultIndex;
        // Copy of the light scheme; the trailing masks select which arguments are applied
        colorScheme = ColorScheme.copy(lightScheme, paletteWhite, white, silver, Black, silver, brandDark, darkWhite,
                Black, Black, paletteWhite, White, lightGrey, paleGrey, darkNavy, darkCobalt, darkWhiteFaint,
                darkNearBlack, darkGreyBlue, nearBlack, slate, 0L, 0L, 0L, 0L, 0L, 0L, null, indigo300, Black,
                paletteWhite, grey800, paletteWhite, paletteWhite, darkPlatinum, grey500, indigo300, paletteWhite,
                indigo300, grey800, paletteWhite, paletteWhite, darkSuccessMain, darkSuccessContainer, darkWarningMain,
                darkWarningContainer, darkInfoSurface, darkHighlightMain, darkHighlightMain, darkHighlightContainer,
                darkErrorMain, darkErrorContainer, darkBadgeVariant, darkBadgeMain, darkChipVariant, darkChipMain,
                darkTagVariant, darkTagMain, darkLinkVariant, darkLinkMain, darkErrorVariant, darkToggleVariant,
                darkToggleMain, darkButtonExtra, darkButtonVariant, darkButtonMain, darkTabVariant, darkTabMain,
                darkErrorMain, darkErrorMain, darkErrorContainer, darkErrorContainer, White, Black, darkPlatinumAlt,
                grey500, grey800Alpha50,
                paletteWhite, grey800Alpha50, grey500, paletteWhite, paletteWhite, grey850Alpha60, grey400,
                paletteWhite, paletteWhite, 133169152, 0, 2097192);
    }
}
