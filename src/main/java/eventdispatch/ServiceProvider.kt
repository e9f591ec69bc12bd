/*
 * Supplies one service per kind from the container's value: kind 0 gives a new ContextRepository,
 * kind 1 a new ContextHolder, and any other kind the value itself cast to IOMBSetup.
 */
package eventdispatch

import android.content.Context
import de.infonline.lib.iomb.measurements.iomb.IOMBSetup
import inject.Container
import inject.Provider

class ServiceProvider(
    val container: Container,
    val kind: Int
) : Provider<Any> {

    /**
     * This constructor always selects kind 2.
     */
    constructor(functions: DispatchFunctions, container: Container) : this(container, 2)

    override fun get(): Any {
        return when (kind) {
            0 -> ContextRepository(container.value as Context)
            1 -> ContextHolder(container.value as Context)
            else -> container.value as IOMBSetup
        }
    }
}
