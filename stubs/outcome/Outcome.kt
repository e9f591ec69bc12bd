// Stand-in for the ad SDK's result type: a value or an error.
package outcome

data class Success(val value: Any?)

data class Failure(val error: Any?)
