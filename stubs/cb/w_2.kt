// Stand-in for kotlinx.coroutines' CoroutineDispatcher under its obfuscated name, as a class because Java files name it.
package cb

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Runnable

/** A dispatcher that hands every call to [dispatcher]. */
open class w_2(private val dispatcher: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)

    override fun toString(): String = dispatcher.toString()
}
