// Stand-in for kotlinx.coroutines' Channel as the files create it, with its element type erased.
package channels

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * The files make one untyped channel and read it as whatever type they expect, so it is a
 * receive channel of Nothing, which fits any expected element type. Conflated: a reader that
 * comes late still gets the latest value, and [post] never fails.
 */
@Suppress("UNCHECKED_CAST")
class ValueChannel private constructor(private val channel: Channel<Any?>) :
    ReceiveChannel<Nothing> by channel as ReceiveChannel<Nothing> {

    constructor() : this(Channel(Channel.CONFLATED))

    suspend fun send(value: Any?) = channel.send(value)

    fun post(value: Any?) {
        channel.trySend(value)
    }
}
