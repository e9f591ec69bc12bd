/*
 * Holds restart lambdas for composables that take up to six captured objects, one boolean and
 * changed flags. invoke calls the composable chosen by classId again with the given Composer and
 * returns KotlinUnit.INSTANCE. The two generic constructors differ only in where the boolean sits
 * among their parameters and store the same layout. The typed constructors fix classId 5 for the
 * video player and 0 for the theme wrapper. In every case the int argument is only cast, and
 * changedFlags with bit 0 set goes through updateChangedFlags.
 */
package app.ui.compose;

import app.di2.PreferencesLauncher;
import app.filter.ContentSlot;
import app.layout.EllipsisMeasure;
import app.media.MediaInfo;
import app.player.PlayerScreenKt;
import app.style.ColorSpec;
import app.style.StyleSpec;
import app.ui.items.FavoriteUiState;
import app.ui.overview.OrientationHelper;
import app.util.ComposeWidgets;
import app.video.VideoDetails;
import app.video2.VideoPlayerKt;
import app.video2.VideoPlayerOptions;
import app.video2.VideoPlayerState;

import graphics.ImageSource;

import lang.KotlinUnit;

import typography.AppTypography;

public final class ContentLambda implements functions.Function2 {
    /**
     * Values 0 to 4 select their own case; 5 and any other value run the default video player
     * branch.
     */
    public final int classId;

    public final Object captured0;

    public final Object captured1;

    public final Object captured2;

    public final Object captured3;

    public final Object captured4;

    /**
     * The single boolean each composable takes; its position in the call differs from case to
     * case.
     */
    public final boolean flag;

    public final Object captured5;

    /**
     * ORed with 1 in invoke, so 8 becomes 9 before updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * The boolean is the sixth parameter here, yet slots 0 to 5 still keep parameter order. The
     * last int is the classId and the one before it is the flags.
     */
    public ContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, boolean z, Object obj6, int i, int i2) {
        this.classId = i2;
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
        this.captured3 = obj4;
        this.captured4 = obj5;
        this.flag = z;
        this.captured5 = obj6;
        this.changedFlags = i;
    }

    /**
     * The boolean comes second in this constructor, but the stored layout is identical to the one
     * above.
     */
    public ContentLambda(Object obj, boolean z, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i2) {
        this.classId = i2;
        this.captured0 = obj;
        this.flag = z;
        this.captured1 = obj2;
        this.captured2 = obj3;
        this.captured3 = obj4;
        this.captured4 = obj5;
        this.captured5 = obj6;
        this.changedFlags = i;
    }

    /**
     * The modifier goes to slot 4 and the options to slot 5, where the default branch reads them.
     */
    public ContentLambda(VideoPlayerState videoPlayerState, functions.Function0 function0, functions.Function1 function1, functions.Function1 function12, boolean z, ui.UiModifier modifier, VideoPlayerOptions videoPlayerOptions, int i) {
        this.classId = 5;
        this.captured0 = videoPlayerState;
        this.captured1 = function0;
        this.captured2 = function1;
        this.captured3 = function12;
        this.flag = z;
        this.captured4 = modifier;
        this.captured5 = videoPlayerOptions;
        this.changedFlags = i;
    }

    /**
     * The flag comes first. Colors, dimensions, typography, shapes and size class fill slots 0 to
     * 4 and the content fills slot 5, which is how case 0 reads them.
     */
    public ContentLambda(boolean z, AppColors appColors, AppDimensions appDimensions, AppTypography appTypography, AppShapes appShapes, ScreenSizeClass screenSizeClass, lambdas.ComposableContent content, int i) {
        this.classId = 0;
        this.flag = z;
        this.captured0 = appColors;
        this.captured1 = appDimensions;
        this.captured2 = appTypography;
        this.captured3 = appShapes;
        this.captured4 = screenSizeClass;
        this.captured5 = content;
        this.changedFlags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                runtime.Composer composer = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iX = runtime.ComposerKt.updateChangedFlags(this.changedFlags | 1);
                lambdas.ComposableContent content = (lambdas.ComposableContent) this.captured5;
                // The flag goes first, then slots 0 to 5 in order.
                io.sentry.config.a_2.T(this.flag, (AppColors) this.captured0, (AppDimensions) this.captured1, (AppTypography) this.captured2, (AppShapes) this.captured3, (ScreenSizeClass) this.captured4, content, composer, iX);
                return KotlinUnit.INSTANCE;
            case 1:
                runtime.Composer composer2 = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iX2 = runtime.ComposerKt.updateChangedFlags(this.changedFlags | 1);
                StyleSpec styleSpec = (StyleSpec) this.captured2;
                ColorSpec colorSpec = (ColorSpec) this.captured3;
                ui.UiModifier modifier = (ui.UiModifier) this.captured4;
                foundation.ContentPadding contentPadding = (foundation.ContentPadding) this.captured5;
                // Action button order: the Function0 from slot 0, the flag, the ImageSource from
                // slot 1, then style, color, modifier and padding.
                ComposeWidgets.actionButton((functions.Function0) this.captured0, this.flag, (ImageSource) this.captured1, styleSpec, colorSpec, modifier, contentPadding, composer2, iX2);
                return KotlinUnit.INSTANCE;
            case 2:
                runtime.Composer composer3 = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iX3 = runtime.ComposerKt.updateChangedFlags(this.changedFlags | 1);
                ContentSlot contentSlot = (ContentSlot) this.captured1;
                functions.Function0 function0 = (functions.Function0) this.captured4;
                ui.UiModifier modifier2 = (ui.UiModifier) this.captured5;
                // The flag follows the VideoDetails from slot 0. Slots 2 and 3 are Function1
                // callbacks and slot 4 is a Function0.
                PlayerScreenKt.PlayerScreen((VideoDetails) this.captured0, this.flag, contentSlot, (functions.Function1) this.captured2, (functions.Function1) this.captured3, function0, modifier2, composer3, iX3);
                return KotlinUnit.INSTANCE;
            case 3:
                runtime.Composer composer4 = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iX4 = runtime.ComposerKt.updateChangedFlags(this.changedFlags | 1);
                // Four ContentSlot values sit in slots 0, 1, 3 and 4 around the
                // PreferencesLauncher in slot 2, and the flag comes just before the modifier.
                EllipsisMeasure.render((ContentSlot) this.captured0, (ContentSlot) this.captured1, (PreferencesLauncher) this.captured2, (ContentSlot) this.captured3, (ContentSlot) this.captured4, this.flag, (ui.UiModifier) this.captured5, composer4, iX4);
                return KotlinUnit.INSTANCE;
            case 4:
                runtime.Composer composer5 = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iX5 = runtime.ComposerKt.updateChangedFlags(this.changedFlags | 1);
                boolean z = this.flag;
                FavoriteUiState favoriteUiState = (FavoriteUiState) this.captured5;
                // Four Strings and a MediaInfo go out in slot order, then the flag, then the
                // FavoriteUiState from slot 5.
                OrientationHelper.OverviewText((String) this.captured0, (String) this.captured1, (String) this.captured2, (MediaInfo) this.captured3, (String) this.captured4, z, favoriteUiState, composer5, iX5);
                return KotlinUnit.INSTANCE;
            default:
                runtime.Composer composer6 = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iX6 = runtime.ComposerKt.updateChangedFlags(this.changedFlags | 1);
                VideoPlayerState videoPlayerState = (VideoPlayerState) this.captured0;
                ui.UiModifier modifier3 = (ui.UiModifier) this.captured4;
                VideoPlayerOptions videoPlayerOptions = (VideoPlayerOptions) this.captured5;
                // The flag follows the three callbacks and comes before the modifier and options.
                VideoPlayerKt.VideoPlayer(videoPlayerState, (functions.Function0) this.captured1, (functions.Function1) this.captured2, (functions.Function1) this.captured3, this.flag, modifier3, videoPlayerOptions, composer6, iX6);
                return KotlinUnit.INSTANCE;
        }
    }
}
