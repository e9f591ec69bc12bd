// Adapter: Guava's ImmutableList under the made-up name the files use.
package collections

typealias ItemList = com.google.common.collect.ImmutableList<Any?>
