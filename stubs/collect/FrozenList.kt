// Adapter: Guava's ImmutableList under the name the files use.
package collect

typealias FrozenList<E> = com.google.common.collect.ImmutableList<E>
