// Adapter: Coil's toImmutableList under the made-up name the files use.
package app.util

import java.util.Collections

fun <T> List<T>.immutable(): List<T> = when (size) {
    0 -> emptyList()
    1 -> listOf(first())
    else -> Collections.unmodifiableList(ArrayList(this))
}
