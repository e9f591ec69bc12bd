/*
 * Wraps a caller's continuation so that pointer waits can be resumed, failed by a timeout, and
 * unregistered from the owner. awaitPointerType parks a continuation in timeoutContinuation.
 * awaitWithTimeout starts a PointerTimeoutCoroutine in the owner's scope to fail that parked wait,
 * runs the block, and cancels the timer however the block ends. When resumed, the awaiter removes
 * itself from owner.lock and passes the result on.
 */
package app.pointer.hover

import androidx.compose.ui.input.pointer.CancelTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PointerEventAwaiter(val owner: PointerOwner, val continuation: CancellableContinuation<Unit>) : Continuation<Unit>, Density by owner {

    /**
     * Holds the latest wait from awaitPointerType; a timeout fails this continuation, which ends
     * the wait with an exception.
     */
    var timeoutContinuation: CancellableContinuation<Unit>? = null
    var pointerType: PointerEventPass = PointerEventPass.Main
        private set

    suspend fun awaitPointerType(type: PointerEventPass) {
        suspendCancellableCoroutine<Unit> { msg ->
            timeoutContinuation = msg
            pointerType = type
        }
    }

    fun getViewConfiguration(): ViewConfiguration {
        return owner.requireLayoutNode().viewConfiguration
    }

    override val context: CoroutineContext = EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>) {
        // The removal runs under the lock object's own monitor, and the wrapped continuation is
        // resumed only after that monitor is released.
        synchronized(owner.lock) {
            owner.lock.remove(this)
        }
        continuation.resumeWith(result)
    }

    suspend fun <T> withTimeoutOrNull(timeoutMillis: Long, block: suspend PointerEventAwaiter.() -> T?): T? =
        try {
            awaitWithTimeout(timeoutMillis, block)
        } catch (e: PointerEventTimeoutCancellationException) {
            // Only the timeout exception becomes null; any other failure from the block
            // propagates.
            null
        }

    /**
     * Runs [block] and resumes the pending pointer wait with [PointerEventTimeoutCancellationException]
     * once [timeoutMillis] has passed.
     */
    suspend fun <T> awaitWithTimeout(timeoutMillis: Long, block: suspend PointerEventAwaiter.() -> T?): T? {
        // A non-positive timeout fails the pending wait at once, before the timer and the block
        // are started.
        if (timeoutMillis <= 0L) {
            timeoutContinuation?.resumeWithException(
                PointerEventTimeoutCancellationException(
                    timeoutMillis
                )
            )
        }
        var coroutine: PointerTimeoutCoroutine? = null
        coroutine = PointerTimeoutCoroutine(timeoutMillis, this)
        val timeout = owner.coroutineScope.launch {
            coroutine?.run()
        }
        return try {
            this.block().also {
                timeout.cancel(
                    CancelTimeoutCancellationException
                )
            }
        } catch (e: Throwable) {
            timeout.cancel(
                CancelTimeoutCancellationException
            )
            throw e
        }
    }
}
