/*
 * Forwards each Timber call to Log.println, keeping the priority as given and using DEFAULT_TAG
 * when the tag is null. The throwable t is not written.
 */
package app

import android.util.Log
import timber.log.Timber

/**
 * Log tree planted at start-up. Kind 0 writes every line to the Android log under the caller's tag
 * or the app's default one.
 */
class StartupLogTree(@JvmField val kind: Int) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: DEFAULT_TAG, message)
    }

    private companion object {
        const val DEFAULT_TAG = "KidsApp"
    }
}
