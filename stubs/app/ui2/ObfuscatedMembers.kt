// Adapter: kotlinx.serialization's and kotlinx.coroutines' members under the obfuscated names that LambdaDispatcher calls.
package app.ui2

import kotlinx.coroutines.channels.SendChannel
import kotlinx.serialization.descriptors.SerialDescriptor

/** isElementOptional */
internal fun SerialDescriptor.i(index: Int): Boolean = isElementOptional(index)

/** trySend */
internal fun SendChannel<Any?>.k(element: Any?) = trySend(element)
