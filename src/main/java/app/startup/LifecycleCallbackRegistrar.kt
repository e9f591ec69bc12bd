/*
 * Serves two roles for one MainActivity. As a consent-SDK callable, call() acts only when M0_2.e()
 * returns true, and then passes a new registrar for the same activity to M0_2.b().n. As a G0,
 * e(scope) brings activity-lifecycle integrations up to the activity's current state.
 */
package app.startup

import android.app.Application
import androidx.lifecycle.Lifecycle
import at.orf.kids.MainActivity
import io.didomi.sdk.functionalinterfaces.DidomiCallable
import io.sentry.F0
import io.sentry.G0
import io.sentry.M0_2
import io.sentry.U_2

class LifecycleCallbackRegistrar(@JvmField val activity : MainActivity) : DidomiCallable,
    G0 {

    override fun call() {
        val activity = activity
        if (M0_2.e()) {
            val bCallback = LifecycleCallbackRegistrar(activity)
            M0_2.b().n(bCallback)
        }
    }

    // Replays the activity's current lifecycle state to Sentry integrations that track activity lifecycles
    override fun e(scope: F0) {
        val activity = activity
        val state = activity.lifecycle.currentState
        val integrations: List<U_2> = scope.j.getIntegrations()
        val callbacks: List<Application.ActivityLifecycleCallbacks> =
            integrations.filterIsInstance<Application.ActivityLifecycleCallbacks>();
        // Callbacks fire in the order created, started, resumed, stopping at the current state. A
        // STARTED activity gets onActivityCreated and onActivityStarted but not onActivityResumed,
        // while an INITIALIZED or DESTROYED activity gets none.
        for (callback in callbacks) {
            if (state >= Lifecycle.State.CREATED) {
                // No saved-state bundle is at hand here, so null is passed.
                callback.onActivityCreated(activity, null)
            }
            if (state >= Lifecycle.State.STARTED) {
                callback.onActivityStarted(activity)
            }
            if (state >= Lifecycle.State.RESUMED) {
                callback.onActivityResumed(activity)
            }
        }
    }
}
