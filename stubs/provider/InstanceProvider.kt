// Stand-in for a dependency provider (javax.inject.Provider) under the made-up name the files use.
package provider

fun interface InstanceProvider {
    fun get(): Any
}
