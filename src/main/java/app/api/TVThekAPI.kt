/*
 * api and secondary read and write the shared DispatchHolder's first and second slots. Each
 * getInstance call returns a new wrapper over that holder.
 */
package app.api

import api.Environment
import app.media.DispatchHolder

/**
 * The TV API's shared setup: the API version ([api]) and the environment ([secondary]). Both live in
 * the shared holder that the episode service (MultiAdapter kind 9) builds its base URL from, so they
 * must be set before the service is first made.
 */
class TVThekAPI private constructor(private val holder: DispatchHolder) {
    var api: String
        get() = holder.first as String
        set(value) { holder.first = value }

    var secondary: Environment
        get() = holder.second as Environment
        set(value) { holder.second = value }

    companion object {
        /** The setup over the shared holder; made the way the episode service makes it when none is there yet. */
        @JvmStatic
        fun getInstance(): TVThekAPI {
            // An existing holder is reused as it is, so its slots must already hold a String and
            // an Environment, or the getters' casts throw. A new holder starts on STAGING and is
            // stored for later calls.
            val holder = DispatchHolder.instance ?: DispatchHolder(4, false).also {
                it.first = ""
                it.second = Environment.STAGING
                DispatchHolder.instance = it
            }
            return TVThekAPI(holder)
        }
    }
}
