/*
 * Exposes one sendPixel call in the raw form of a suspend block: invoke casts its body to a
 * Function2 that takes the continuation, so the call either returns its result or suspends and
 * later resumes that continuation.
 */
package trackingtask

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import trackingclient.TrackingClient
import trackingparam.TrackingParam

/** Fires one tracking pixel; run as a suspend block on a coroutine scope. */
@Suppress("UNCHECKED_CAST")
class SendPixelTask(
    private val client: TrackingClient,
    private val url: String,
    private val params: List<TrackingParam>,
    continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (CoroutineScope) -> Unit = { client.sendPixel(url, params) }

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Continuation<Unit>, Any?>)(scope, continuation as Continuation<Unit>)
}
