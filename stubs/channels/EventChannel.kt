// Stand-in for kotlinx.coroutines' Channel under the made-up name the Java view models use.
package channels

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** A channel whose trySend Java can call: it answers whether the element went in. */
class EventChannel<E>(channel: Channel<E>) : Channel<E> by channel {
    @JvmName("trySend")
    fun trySendEvent(element: E): Boolean = trySend(element).isSuccess
}

/** BufferOverflow under its made-up name; a Java enum so the files can name the constants. */
enum class OverflowStrategy(@JvmField val overflow: BufferOverflow) {
    SUSPEND(BufferOverflow.SUSPEND),
    DROP_OLDEST(BufferOverflow.DROP_OLDEST),
    DROP_LATEST(BufferOverflow.DROP_LATEST),
}
