/*
 * Wrapper lambdas that run a stored composable content, chosen by classId. Every case first checks
 * the skip condition on the incoming flags and, when it holds, only calls skipToGroupEnd. Case 0
 * wraps the content in a theme built from a remembered ColorPalette. Cases 1 and 2 call the
 * content directly. The default case registers a disposable effect built from the route observer
 * before calling the content. Every path returns Unit.
 */
package app.ui.compose;

import app.navigation.routes.RouteObserverHost;
import app.navigation.routes.UuidHolder;

import app.ui.components.MultiCaseLambda;

import graphics.LongValue;

import lang.KotlinUnit;

import material.ColorPalette;
import material.ThemeWrapper;

import runtime.EmptySlot;
import theme.ThemeLocals;

public final class PreviewLambda implements functions.Function2 {
    public final int classId;

    public final androidx.compose.runtime.internal.ComposableLambda content;

    public PreviewLambda(androidx.compose.runtime.internal.ComposableLambda content, int i) {
        this.classId = i;
        this.content = content;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // rememberedValue returns this sentinel when its slot holds nothing yet; the code compares
        // against it by identity.
        Object emptySlot = androidx.compose.runtime.Composer.Empty;
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        kotlin.Unit kotlinUnit = KotlinUnit.INSTANCE;
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // Skips only when the two low flag bits equal 2 and the composer reports skipping.
                // For example, flags 2 while skipping skip, while flags 3 or 0 always compose.
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    androidx.compose.runtime.ProvidableCompositionLocal staticLocal = ThemeLocals.INSTANCE.getLocalTheme();
                    // The two replace groups opened here are closed by the two endGroup calls
                    // before ThemeWrapper runs, and they must stay paired.
                    composer.startReplaceGroup(1306876619);
                    long j = LongValue.defaultValue;
                    composer.startReplaceGroup(-2070680267);
                    Object objI = composer.rememberedValue();
                    // The palette is created only on first composition, with every color set to
                    // LongValue.defaultValue, and the stored one is reused after that.
                    if (objI == emptySlot) {
                        objI = new ColorPalette(j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j);
                        composer.updateRememberedValue(objI);
                    }
                    ColorPalette colorPalette = (ColorPalette) objI;
                    composer.endGroup(false);
                    composer.endGroup(false);
                    ThemeWrapper.wrap(colorPalette, null, null, this.content, composer, 0, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if ((iIntValue2 & 3) != 2 || !composer2.getSkipping()) {
                    // Cases 1 and 2 behave the same: the content is called with flags 0.
                    content.invoke(composer2, 0);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if ((iIntValue3 & 3) != 2 || !composer3.getSkipping()) {
                    content.invoke(composer3, 0);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                if ((iIntValue4 & 3) != 2 || !composer4.getSkipping()) {
                    // Reads the current UuidHolder from the route observer composition local.
                    UuidHolder uuidHolder = (UuidHolder) composer4.consume(RouteObserverHost.localRouteObserver);
                    composer4.startReplaceGroup(92375902);
                    boolean zF = composer4.changed(uuidHolder);
                    Object objI2 = composer4.rememberedValue();
                    // The effect lambda is rebuilt when the holder has changed or nothing is
                    // remembered yet; otherwise the stored lambda is reused.
                    if (zF || objI2 == emptySlot) {
                        objI2 = new MultiCaseLambda(uuidHolder, 2);
                        composer4.updateRememberedValue(objI2);
                    }
                    kotlin.jvm.functions.Function1 effect = (kotlin.jvm.functions.Function1) objI2;
                    composer4.endGroup(false);
                    // The effect is keyed on the constant Unit and is registered before the
                    // content is invoked.
                    runtime.ComposerKt.disposableEffect(kotlinUnit, effect, composer4);
                    content.invoke(composer4, 0);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
        }
        return kotlinUnit;
    }
}
