/*
 * Suspend function object that sends a single Unit on the emitter each time it is invoked.
 */
package consent

import channels.EmitterScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched when Didomi reports ready: sends Unit to the flow that waits for readiness.
 * [completion] is the lowered lambda's continuation slot; callers pass null.
 */
class DidomiReadyTask(
    private val emitter: EmitterScope,
    @Suppress("unused") private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each invocation sends one more Unit.
        emitter.send(Unit)
    }
}
