// Stand-in for the consent SDK's activity lifecycle observer, under its compiled name.
package io.didomi.sdk.lifecycle

import android.app.Activity
import io.didomi.sdk.Didomi

class `DidomiLifecycleHandler$createLifecycleObserver$lifecycleObserver$1` {
    companion object {
        /** Sets the notice up again for the activity that came back to the front. */
        @JvmStatic
        fun c(didomi: Didomi, activity: Activity?) {
            didomi.setupUI(activity)
        }
    }
}
