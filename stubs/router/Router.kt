// Stand-in for mediarouter's global router internals: its parameters, route providers and the transfer provider (no routes are discovered).
package router

import android.content.Context
import android.os.Handler
import android.os.Looper
import jobs.RunnableTask
import model.RouterParamsBuilder

class RouterParams(builder: RouterParamsBuilder) {
    val sessionTransferEnabled = builder.sessionTransfer
    val transferToLocalEnabled = builder.transferToLocal
    val outputSwitcherEnabled = builder.outputSwitcher
}

/** Posts router events (what, argument) to the registered callbacks; none are registered here. */
class CallbackHandler(looper: Looper) : Handler(looper) {
    fun post(what: Int, argument: Any?) {
        // Handler's default handleMessage does nothing, so posted events reach no callback, unlike
        // mediarouter's handler.
        obtainMessage(what, argument).sendToTarget()
    }
}

/** The provider of the routes to which a session can be transferred to the phone. */
class TransferRouteProvider(val context: Context, var callback: Any?) {
    val handler = Handler(Looper.getMainLooper())
    var discoveryRequest: Any? = null
    var pendingDiscoveryUpdate = false
    var descriptor: Any? = null
        private set

    fun setDescriptor(descriptor: Any?) {
        // Only stores it, while MediaRouteProvider.setDescriptor also tells its callback of a
        // change.
        this.descriptor = descriptor
    }
}

/** Runs [h] on handler [d] to publish provider changes. */
class RouterDispatcher(@JvmField val d: Handler, @JvmField val h: RunnableTask)

object MediaRouterGlobal {
    /** Set when the media router is first created for a context. */
    var router: GlobalRouter? = null

    fun checkCallingThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "The media router service must only be accessed on the application's main thread." }
    }

    fun getGlobalRouter(): GlobalRouter =
        checkNotNull(router) { "getGlobalRouter cannot be called when sGlobal is null" }
}
