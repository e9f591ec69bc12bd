// Stand-in for the measurement SDK's (INFOnline) context-backed repository and its module of provider functions under the `eventdispatch` names the files use.
package eventdispatch

import android.content.Context

/** What the SDK reads from the app's context. */
class ContextRepository(val context: Context)

/** The SDK's module of provider functions; providers are only made with it. Merged: [kind] picks the function (DispatchUtils: 18 gives the computation scheduler, 20 the I/O one). */
class DispatchFunctions(val kind: Int = 0) {
    companion object {
        /** DispatchUtils' mapping steps; the first commit doesn't show their kinds, so each is its own instance. */
        @JvmField val OBSERVE_WHEN = DispatchFunctions(-1)
        @JvmField val WRAP_FLOW = DispatchFunctions(-2)
    }
}
