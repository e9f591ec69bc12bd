// Stand-in for Firebase's component factory and qualified type under made-up names.
package M7

import Db.ComponentLookup

fun interface InstanceFactory {
    fun create(container: ComponentLookup): Any?
}

/** A component type, optionally under a qualifier annotation. */
data class QualifiedType(val qualifier: Class<*>?, val type: Class<*>) {
    companion object {
        @JvmStatic
        fun of(type: Class<*>): QualifiedType = QualifiedType(null, type)
    }
}
