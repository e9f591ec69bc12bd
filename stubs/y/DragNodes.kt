// Stand-in for Compose foundation's draggable node, its drag events and its event loop under their obfuscated names.
package y

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** AbstractDraggableNode: canDrag x_3, the event channel A, whether it listens (C), and the scope it runs in. */
class I_2(
    @JvmField val x_3: Function1<*, *>,
    private val scope: CoroutineScope,
    private val onDragEvent: (Any?) -> Unit,
) {
    @JvmField
    var A: Channel<Any?>? = null

    @JvmField
    var C: Boolean = false

    /** coroutineScope */
    fun m0(): CoroutineScope = scope

    internal fun handle(event: Any?) = onDragEvent(event)
}

/** DragEvent.DragStarted, at the start point a (an Offset packed in a Long). */
class v_2(@JvmField val a: Long)

/** startListeningForEvents' loop: hands every event from the node's channel to the node. */
class H_2(private val node: I_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Unlike the library, which loops while active and waits for a DragStarted, this hands on
     * every event and throws if A is null.
     */
    private val loop: suspend CoroutineScope.() -> Unit = {
        val channel = node.A!!
        while (true) node.handle(channel.receive())
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        loop.startCoroutineUninterceptedOrReturn(scope, completion)
}
