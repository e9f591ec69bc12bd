// Stand-in for the Compose runtime's state holder with a value that never changes.
package statevalues

import androidx.compose.runtime.State

class FixedState(override val value: Any?) : State<Any?>
