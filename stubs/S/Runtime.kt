// Adapter for the Compose runtime's Composer, MutableState and composition locals under their obfuscated names.
package S

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal

typealias p_2 = Composer
typealias T0_2<T> = ProvidableCompositionLocal<T>
// The lowered code uses MutableState without a type argument.
typealias W_2 = MutableState<Any?>

typealias S0_2 = androidx.compose.runtime.State<Any?>
