// Stand-in for the analytics SDK's "logged out" authentication event.
package auth

import authflow.AuthEvent

object LoggedOut : AuthEvent
