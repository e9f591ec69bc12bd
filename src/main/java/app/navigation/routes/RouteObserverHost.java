/*
 * Compose entry point that makes a new UuidHolder available to the given content through the
 * localRouteObserver composition local. The local's factory is RouteObserverProvider kind 0, which
 * throws IllegalStateException when invoked. The class also holds a static observers list.
 */
package app.navigation.routes;

import androidx.compose.runtime.internal.ComposableLambda;
import compose.StartViewModel;
import app.ui.compose.PreviewLambda;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import runtime.EmptySlot;
import runtime.ProvidedLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import screens.ContentBlock;

import java.util.ArrayList;

public abstract class RouteObserverHost {
    public static final ProvidedLocal localRouteObserver;

    public static final ArrayList observers;

    public static final void ProvideRouteObserver(ComposableLambda content, Composer $composer, int $changed) {
        // Opens a restart group so the function can be re-run on its own during recomposition.
        $composer.startRestartGroup(-1755652652);
        // Skips only when the content is unchanged and the composer allows skipping.
        if (((($changed & 6) == 0 ? $changed | ($composer.changed(content) ? 4 : 2) : $changed) & 3) != 2 || !$composer.getSkipping()) {
            // A new holder is made each time this branch runs.
            UuidHolder uuidHolder = new UuidHolder();
            ComposerKt.CompositionLocalProvider(localRouteObserver.provides(uuidHolder), StartViewModel.composableLambda(1690628756, new PreviewLambda(content, 3), $composer), $composer, 56);
        } else {
            $composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when no restart scope is needed; otherwise the scope stores
        // a ContentBlock that holds content and $changed for re-running.
        RecomposeScopeImpl scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.setBlock(new ContentBlock(content, $changed, 3));
        }

    }

    static {
        localRouteObserver = new ProvidedLocal(new RouteObserverProvider(0), EmptySlot.INSTANCE);
        observers = new ArrayList();
    }

}
