// Adapter for Kotlin's EnumEntries under its obfuscated name: an enum's constants as a list, in declaration order.
package E9

class a_2<E>(entries: List<E>) : List<E> by entries
