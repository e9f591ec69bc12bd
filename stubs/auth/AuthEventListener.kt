// Stand-in for the analytics SDK's authentication event listener.
package auth

import authflow.AuthEvent

interface AuthEventListener {
    fun onAuthEvent(event: AuthEvent)
}
