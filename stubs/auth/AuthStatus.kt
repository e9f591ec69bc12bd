// Stand-in for the analytics SDK's authentication states: authorized with a token, or not.
package auth

sealed interface AuthStatus

class Authorized(@JvmField val token: String) : AuthStatus

object Unauthorized : AuthStatus
