// Adapter: Kotlin's CoroutineContext pieces under the made-up names the consent helpers use (app.context names the context and its element the same way).
package app.consent

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias Context = app.context.Context

typealias ContextElement = app.context.ContextElement

typealias ContextKey = CoroutineContext.Key<*>

object EmptyContext {
    @JvmField val INSTANCE: CoroutineContext = EmptyCoroutineContext
}

/** The step CoroutineContext.plus folds with: the accumulated context plus one element. */
object ContextPlus : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    val INSTANCE: ContextPlus get() = this

    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext = acc + element
}
