/*
 * Forwards Application activity lifecycle callbacks to a listener held only through a weak
 * reference, so registration does not keep that listener alive. Five callbacks are packed into an
 * ActivityEvent with a type code and routed through dispatchEvent, while the two that carry a
 * Bundle forward directly. Whenever a callback finds the listener collected, the forwarder
 * unregisters itself from the Application the first time and afterwards does nothing.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import events.ActivityEvent;

public final class WeakLifecycleForwarder
implements Application.ActivityLifecycleCallbacks {
    public final WeakReference callbackRef;
    public final Application application;
    /**
     * Set after the first self-unregistration so later callbacks with a cleared reference skip the
     * call.
     */
    public boolean unregistered = false;

    public WeakLifecycleForwarder(Application application, LifecycleListener lifecycleListener) {
        this.callbackRef = new WeakReference((Object)lifecycleListener);
        this.application = application;
    }

    public final void dispatchEvent(ActivityEvent activityEvent) {
        try {
            Activity activity;
            // The listener must also implement ActivityLifecycleCallbacks; otherwise this cast
            // throws and the catch below drops every event silently.
            Object object = (Application.ActivityLifecycleCallbacks)this.callbackRef.get();
            if (object != null) {
                activity = (Activity)activityEvent.activity;
                // Type codes match the callers below: 0 resumed, 1 started, 2 paused, 3 stopped,
                // and any other value, such as the 4 sent on destroy, is treated as destroyed.
                int n = activityEvent.type;
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n != 3) {
                                ((Application.ActivityLifecycleCallbacks)object).onActivityDestroyed(activity);
                                return;
                            }
                            ((Application.ActivityLifecycleCallbacks)object).onActivityStopped(activity);
                            return;
                        }
                        ((Application.ActivityLifecycleCallbacks)object).onActivityPaused(activity);
                        return;
                    }
                    ((Application.ActivityLifecycleCallbacks)object).onActivityStarted(activity);
                    return;
                }
                ((Application.ActivityLifecycleCallbacks)object).onActivityResumed(activity);
                return;
            }
            // The listener was garbage collected, so this forwarder has nothing left to serve and
            // removes itself.
            if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)this);
                this.unregistered = true;
            }
            return;
        }
        catch (Exception exception) {
            // Any exception from the listener or from unregistering is swallowed, so it never
            // propagates into the Application's callback dispatch.
            return;
        }
    }

    /**
     * Created and save-state callbacks are forwarded directly with their Bundle instead of going
     * through an ActivityEvent, using the same collected-listener handling.
     */
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks)this.callbackRef.get();
            if (activityLifecycleCallbacks != null) {
                activityLifecycleCallbacks.onActivityCreated(activity, bundle);
                return;
            }
            if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)this);
                this.unregistered = true;
            }
            return;
        }
        catch (Exception exception) {
            return;
        }
    }

    public final void onActivityDestroyed(Activity activity) {
        this.dispatchEvent(new ActivityEvent(activity, 4, 8));
    }

    public final void onActivityPaused(Activity activity) {
        this.dispatchEvent(new ActivityEvent(activity, 2, 8));
    }

    public final void onActivityResumed(Activity activity) {
        this.dispatchEvent(new ActivityEvent(activity, 0, 8));
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        try {
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks)this.callbackRef.get();
            if (activityLifecycleCallbacks != null) {
                activityLifecycleCallbacks.onActivitySaveInstanceState(activity, bundle);
                return;
            }
            if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)this);
                this.unregistered = true;
            }
            return;
        }
        catch (Exception exception) {
            return;
        }
    }

    public final void onActivityStarted(Activity activity) {
        this.dispatchEvent(new ActivityEvent(activity, 1, 8));
    }

    public final void onActivityStopped(Activity activity) {
        this.dispatchEvent(new ActivityEvent(activity, 3, 8));
    }
}
