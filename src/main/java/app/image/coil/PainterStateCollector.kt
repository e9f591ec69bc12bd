/*
 * Passes each emitted state to the painter's updateState. Equality and hashing go through a
 * function reference built from the painter and the method's name and signature, so two collectors
 * wrapping the same painter compare equal.
 */
package app.image.coil

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

/**
 * Forwards every emitted state to [AsyncImagePainter.updateState].
 */
class PainterStateCollector(
    val painter: AsyncImagePainter
) : FlowCollector<VastAdDetails>, FunctionAdapter {

    override suspend fun emit(value: VastAdDetails) {
        painter.updateState(value)
    }

    override fun equals(other: Any?): Boolean =
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            // The other side may be any FlowCollector that is also a FunctionAdapter, not only
            // this class.
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    override fun getFunctionDelegate(): Function<*> =
        AdaptedFunctionReference(
            2,
            painter,
            AsyncImagePainter::class.java,
            "updateState",
            "updateState(Lcoil/compose/AsyncImagePainter\$State;)V",
            4
        )

    override fun hashCode(): Int = functionDelegate.hashCode()
}
