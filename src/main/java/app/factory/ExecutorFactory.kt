/*
 * Supplies Executor-based dispatchers to the dependency container. Each of the four shared
 * instances holds a kind from 0 to 3, and create turns that kind into a qualifier lookup.
 */
package app.factory

import component.InstanceFactory
import component.QualifiedKey
import container.DependencyContainer
import dispatch.ExecutorDispatcher
import qualifier.BackgroundQualifier
import qualifier.BlockingQualifier
import qualifier.LightweightQualifier
import qualifier.UiThreadQualifier
import java.util.concurrent.Executor

// Wraps the executor registered under the qualifier selected by kind in a dispatcher.
class ExecutorFactory(@JvmField val kind: Int) : InstanceFactory {
    /**
     * The when in create uses the same numbers 0 to 3, and any other kind falls into the UI-thread
     * branch.
     */
    companion object {
        @JvmField
        val BACKGROUND = ExecutorFactory(0)
        @JvmField
        val LIGHTWEIGHT = ExecutorFactory(1)
        @JvmField
        val BLOCKING = ExecutorFactory(2)
        @JvmField
        val UI_THREAD = ExecutorFactory(3)
    }

    /**
     * Each call looks the executor up again and wraps it in a new ExecutorDispatcher. The cast
     * throws ClassCastException if the registered instance is not an Executor.
     */
    override fun create(container: DependencyContainer): Any {
        return when (kind) {
            0 -> ExecutorDispatcher(container.get(QualifiedKey(BackgroundQualifier::class.java, Executor::class.java)) as Executor)
            1 -> ExecutorDispatcher(container.get(QualifiedKey(LightweightQualifier::class.java, Executor::class.java)) as Executor)
            2 -> ExecutorDispatcher(container.get(QualifiedKey(BlockingQualifier::class.java, Executor::class.java)) as Executor)
            else -> ExecutorDispatcher(container.get(QualifiedKey(UiThreadQualifier::class.java, Executor::class.java)) as Executor)
        }
    }
}
