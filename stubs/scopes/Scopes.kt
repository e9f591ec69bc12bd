// Stand-in for the analytics SDK's coroutine scope factory.
package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import threading.DispatcherSettings

object Scopes {
    /** A scope on the I/O dispatcher in which one failed job does not cancel the others. */
    fun create(settings: DispatcherSettings): CoroutineScope = CoroutineScope(SupervisorJob() + settings.io)

    /** kotlin-reflect's empty member scope, under the same made-up name (see ChainedScope.kt). */
    @JvmField
    val EMPTY: kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope.Empty.INSTANCE
}
