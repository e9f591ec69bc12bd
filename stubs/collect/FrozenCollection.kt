// Adapter: Guava's ImmutableCollection under the name the files use.
package collect

typealias FrozenCollection<E> = com.google.common.collect.ImmutableCollection<E>
