// Stand-in for the ad SDK's result type: a value or an error.
package outcome

/** Either a [Success] value or a [Failure] error. */
sealed interface Outcome<out E, out V>

data class Success(val value: Any?) : Outcome<Nothing, Nothing>

data class Failure(val error: Any?) : Outcome<Nothing, Nothing>
