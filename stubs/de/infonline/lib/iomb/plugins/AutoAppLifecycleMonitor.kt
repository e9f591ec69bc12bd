// Stand-in for the measurement SDK's (INFOnline) lifecycle observer of its AutoAppLifecycleTracker plugin: foreground and background become plugin events.
package de.infonline.lib.iomb.plugins

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.tracking.AutoAppLifecycleTracker

class `AutoAppLifecycleTracker$lifecycleMonitor$1`(private val tracker: AutoAppLifecycleTracker) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) = tracker.disposables.onNext(AppLifecycleEvent("foreground"))

    override fun onStop(owner: LifecycleOwner) = tracker.disposables.onNext(AppLifecycleEvent("background"))
}

/** The app came to the foreground or went to the background. */
data class AppLifecycleEvent(val state: String) : P8.h_2
