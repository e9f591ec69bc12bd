// Stand-in for the measurement SDK's (INFOnline) context-backed repository and its module of provider functions under the `eventdispatch` names the files use.
package eventdispatch

import android.content.Context

/** What the SDK reads from the app's context. */
class ContextRepository(val context: Context)

/** The SDK's module of provider functions; providers are only made with it. */
class DispatchFunctions
