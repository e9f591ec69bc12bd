// Stand-in for the obfuscated facade that holds kotlinx.coroutines' Channel() factory.
package encoding

import channels.EventChannel
import channels.OverflowStrategy
import kotlinx.coroutines.channels.Channel

object StreamingCompositeEncoder {
    /** Channel(capacity, onBufferOverflow); [mask] is the defaulted-parameter mask, the undelivered-element handler stays unset. */
    @JvmStatic
    fun channel(capacity: Int, @Suppress("UNUSED_PARAMETER") mask: Int, onBufferOverflow: OverflowStrategy): EventChannel<Any?> =
        EventChannel(Channel(capacity, onBufferOverflow.overflow))
}
