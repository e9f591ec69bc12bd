// Stand-in for Koin's GlobalContext as the inlined startKoin uses it: its lock and its started container.
package registry

import container.DependencyContainer
import org.koin.core.context.GlobalContext

object DependencyRegistry {
    /** The monitor that GlobalContext.startKoin takes. */
    @JvmField val lock: Any = GlobalContext

    /** Setting it also starts or stops Koin's GlobalContext, where Koin's own lookups find the container. */
    var container: DependencyContainer? = null
        set(value) {
            if (value == null) GlobalContext.stopKoin() else GlobalContext.startKoin(value.application)
            field = value
        }
}
