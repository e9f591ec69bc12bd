// Stand-in for Compose UI's pointer input passes and the cancellations its pointer-await timeouts use.
package androidx.compose.ui.input.pointer

import kotlinx.coroutines.CancellationException

enum class PointerEventPass { Initial, Main, Final }

/** Thrown into a pointer-await block when its timeout runs out. */
class PointerEventTimeoutCancellationException(time: Long) :
    CancellationException("Timed out waiting for $time ms")

/** Cancels a timeout whose block finished first. */
object CancelTimeoutCancellationException : CancellationException()
