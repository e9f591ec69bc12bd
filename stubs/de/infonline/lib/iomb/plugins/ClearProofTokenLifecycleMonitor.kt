// Stand-in for the measurement SDK's (INFOnline) lifecycle observer of its ClearProofToken plugin.
package de.infonline.lib.iomb.plugins

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Drops the proof token once the app leaves the foreground, so the next session gets a new one. */
class `ClearProofToken$lifecycleMonitor$1`(private val proofToken: N8.H_2) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        proofToken.clear()
    }
}
