// Stand-in for Firebase Sessions' result of reading stored session data.
package app.result

sealed class SessionResult {
    class Success(val value: Any?) : SessionResult()
}
