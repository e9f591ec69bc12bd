package app.pointer.wrapper

import P.F0
import kotlinx.coroutines.delay

class FlingSettleCoroutine(
    val state: DeltaProvider,
    val scope: F0
) {
    // Dispatches each change of the offset as a scroll until the offset is zero.
    suspend fun run() {
        var target = state.currentOffset()
        // Ends only when the offset reads exactly 0f. delay(1) pauses between passes and lets
        // cancellation stop the loop.
        while (target != 0f) {
            val current = state.currentOffset()
            val delta = target - current
            scope.k().V(
                2,
                s3.h_2.c(0f, -delta),
                0
            )
            target = state.currentOffset()
            delay(1)
        }
    }
}
