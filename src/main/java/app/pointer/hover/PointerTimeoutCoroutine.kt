/*
 * Waits out the timeout in two delays that add up to timeoutMillis, then fails the awaiter's
 * pending pointer wait with PointerEventTimeoutCancellationException; it does nothing if no wait
 * is pending.
 */
package app.pointer.hover

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.resumeWithException

class PointerTimeoutCoroutine(
    val timeoutMillis: Long,
    val awaiter: PointerEventAwaiter,
) {
    suspend fun run() {
        kotlinx.coroutines.delay(timeoutMillis - 1)
        kotlinx.coroutines.delay(1)
        awaiter.timeoutContinuation?.resumeWithException(
            PointerEventTimeoutCancellationException(
                timeoutMillis
            )
        )
    }
}
