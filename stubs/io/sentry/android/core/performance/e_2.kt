// Stand-in for Sentry's AppStartMetrics under its obfuscated name: app-start timings kept in memory.
package io.sentry.android.core.performance

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock

class e_2 private constructor() {

    /** The span of Application.onCreate. */
    @JvmField
    val l = TimeSpan()

    /** Uptime at which the first activity was created; 0 until then. */
    @Volatile
    @JvmField
    var firstActivityCreatedMs = 0L

    private var callbacksRegistered = false

    /** registerLifecycleCallbacks: watches for the first activity, which ends the app start. */
    @Synchronized
    fun e(application: Application) {
        if (callbacksRegistered) return
        callbacksRegistered = true
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Only the first creation time is kept; Sentry's AppStartMetrics also decides at this
            // point whether the start was cold or warm.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (firstActivityCreatedMs == 0L) firstActivityCreatedMs = SystemClock.uptimeMillis()
                application.unregisterActivityLifecycleCallbacks(this)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        /** The shared instance; null until [b] first runs. */
        @Volatile
        @JvmField
        var u: e_2? = null

        /** getInstance */
        @JvmStatic
        fun b(): e_2 = u ?: synchronized(this) { u ?: e_2().also { u = it } }
    }
}
