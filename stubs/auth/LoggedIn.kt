// Stand-in for the analytics SDK's "logged in" authentication event.
package auth

import authflow.AuthEvent

class LoggedIn(@JvmField val token: String, @JvmField val metadata: Any?) : AuthEvent
