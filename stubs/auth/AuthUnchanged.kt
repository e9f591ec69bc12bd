// Stand-in for the analytics SDK's "nothing changed" authentication event.
package auth

import authflow.AuthEvent

object AuthUnchanged : AuthEvent
