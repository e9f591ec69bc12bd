/*
 * Classifies the screen size during composition and holds a ProvidedLocal built from
 * ProviderLambda(9).
 */
package app.ui.compose;

import runtime.EmptySlot;
import runtime.ProvidedLocal;

import spec.ProviderLambda;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class WindowSizeProvider {
    public static final ProvidedLocal windowSizeClass;

    public static final ScreenSizeClass currentSizeClass(androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(243636091);
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.a);
        int iMin = Math.min(configuration.screenWidthDp, configuration.screenHeightDp);
        // Uses the shorter screen side in dp. 0 to 600 gives ExtraSmall, while 601 or more, or a
        // negative value, gives Large. For example, a 411 by 891 screen gives ExtraSmall.
        ScreenSizeClass sizeClass = (iMin < 0 || iMin >= 601) ? ScreenSizeClass.Large : ScreenSizeClass.ExtraSmall;
        composer.endGroup(false);
        return sizeClass;
    }

    static {
        ProviderLambda providerLambda = new ProviderLambda(9);
        EmptySlot emptySlot = EmptySlot.INSTANCE;
        windowSizeClass = new ProvidedLocal(providerLambda, emptySlot);
    }
}
