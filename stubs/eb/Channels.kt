// Adapter for kotlinx.coroutines' BufferOverflow and Channel.send under their obfuscated names.
package eb

import kotlinx.coroutines.channels.SendChannel

typealias a_2 = kotlinx.coroutines.channels.BufferOverflow

/** send(element); the channel the files hold as f_2 is a full Channel. */
@Suppress("UNCHECKED_CAST")
suspend fun f_2.f(element: Any?) = (this as SendChannel<Any?>).send(element)
