// Adapter: Kotlin's CoroutineContext and its elements under the made-up names the files use.
package app.context

import kotlin.coroutines.CoroutineContext

typealias Context = CoroutineContext

typealias ContextElement = CoroutineContext.Element

object Contexts {
    fun plusContext(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other
}
