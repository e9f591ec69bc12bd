// Stand-in for the analytics SDK's holder of the current authentication state.
package session

import auth.AuthStatus
import auth.Unauthorized

class AuthStateObserver {
    @Volatile
    var state: AuthStatus = Unauthorized
        private set

    @Volatile
    var metadata: Any? = null
        private set

    @Volatile
    var active = true
        private set

    fun onStateChanged(state: AuthStatus, metadata: Any?) {
        this.state = state
        this.metadata = metadata
    }

    fun setActive(active: Boolean) {
        this.active = active
    }
}
