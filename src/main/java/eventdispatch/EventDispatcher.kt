/*
 * Holds what dispatching needs: a log tag derived from the setup, plus a JSON adapter and an
 * EventApi that ClientFactory builds on first read.
 */
package eventdispatch

import json.Moshi
import setup.Setup

class EventDispatcher(
    val setup: Setup,
    moshi: Moshi
) {
    val eventDispatchLog: String = setup.logTag("EventDispatcher")
    val jsonAdapter: Lazy<Any> = lazy(ClientFactory(moshi))
    val eventApi: Lazy<Any> = lazy(ClientFactory(this, moshi))
}
