/*
 * Only the key is required, and it must stay stable for an entry across list updates.
 */
package app.content

/** An entry of a lazily shown content list; [key] keeps an entry's place when the list changes. */
interface ContentEntry {
    val key: String
}
