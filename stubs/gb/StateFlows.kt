// Adapter for kotlinx.coroutines' StateFlow and MutableStateFlow under their obfuscated names.
package gb

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

typealias V_2 = StateFlow<Any?>

typealias n0_2 = MutableStateFlow<Any?>

/** value = newValue */
fun n0_2.j(newValue: Any?) {
    value = newValue
}
