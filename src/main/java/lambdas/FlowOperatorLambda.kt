/*
 * Serves as the handler that a catch operator calls when reading the favourite ids fails.
 */
package lambdas

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * The error handler of the favourite ids flow: a failed read is logged and counts as no
 * favourites, so the screens still show. [arity] and [completion] are the lowered lambda's
 * constructor arguments and carry nothing.
 */
class FlowOperatorLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<List<String>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<String>>, error: Throwable) {
        Timber.e(error, "Error while reading favorite profiles.")
        // Emitting here gives collectors a value. The failure has already ended the upstream, so
        // later favourite changes do not arrive through this flow.
        collector.emit(emptyList())
    }
}
