// Stand-in for Firebase components' ComponentFactory and Qualified under made-up names; the components live in the Koin container.
package component

import container.DependencyContainer

/** ComponentFactory: makes one component from the container. */
fun interface InstanceFactory {
    fun create(container: DependencyContainer): Any
}

/** Qualified: a type asked for under a qualifier annotation. */
data class QualifiedKey(val qualifier: Class<out Annotation>, val type: Class<*>)
