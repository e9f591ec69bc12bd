/*
 * Tracks whether the app is in the background from lifecycle callbacks: a started activity clears
 * the flag, and a stopped activity sets it unless the process still reports foreground importance.
 * Both paths go through setBackground, which writes the field only when the value differs.
 * Listener lists are read from the shared ListenerRegistry instance.
 */
package ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

import java.util.Collections;
import java.util.Iterator;

/**
 * Singleton that derives a background flag from activity start and stop callbacks.
 */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public static final ForegroundTracker instance = new ForegroundTracker();
    /**
     * Starts false; after a stop it stays false while the process is still foreground, for example
     * when another activity of the app is visible.
     */
    public boolean background;

    public final void dispatchForeground() {
        Iterator it = Collections.unmodifiableCollection(ListenerRegistry.instance.activeListeners).iterator();
        if (it.hasNext()) {
            ((ForegroundListener) it.next()).getClass();
            throw null;
        }
    }

    public final void setBackground(boolean background) {
        if (this.background == background) {
            return;
        }
        this.background = background;
    }

    /**
     * Only start and stop affect the flag; the other callbacks do nothing.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // Any start means an activity is visible, so the app counts as foreground.
        setBackground(false);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills in this process's info; importance 100 is IMPORTANCE_FOREGROUND.
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        boolean stopped = true;
        boolean inForeground = runningAppProcessInfo.importance == 100;
        Iterator it = Collections.unmodifiableCollection(ListenerRegistry.instance.stoppedListeners).iterator();
        while (it.hasNext()) {
            ((ForegroundListener) it.next()).getClass();
        }
        // As stopped is always true here, this sets background to the opposite of inForeground.
        setBackground(inForeground ? false : stopped);
    }
}
