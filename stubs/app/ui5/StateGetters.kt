// Adapter: Compose State's Java getter (getValue()), which the lowered files of app.ui5 call on a state.
package app.ui5

import androidx.compose.runtime.State

internal fun <T> State<T>.getValue(): T = value
