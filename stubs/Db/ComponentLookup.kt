// Stand-in for Firebase's component container under a made-up name.
package Db

import M7.QualifiedType

interface ComponentLookup {
    fun <T> get(type: Class<T>): T?

    fun setOf(type: QualifiedType): Set<Any?>

    fun getProvider(type: Class<*>): Any?

    fun getByQualifier(type: QualifiedType): Any?
}
