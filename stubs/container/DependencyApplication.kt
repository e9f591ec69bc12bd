// Stand-in for Koin's KoinApplication as startKoin builds it; Koin keeps its constructor private.
package container

import org.koin.core.KoinApplication

class DependencyApplication {
    /** The started container; startKoin publishes it and creates its eager instances. */
    @JvmField val container = DependencyContainer(KoinApplication.init())

    val core: DependencyContainer get() = container

    /** Koin's default: a later definition may replace an earlier one. */
    @JvmField var allowOverride = true
}
