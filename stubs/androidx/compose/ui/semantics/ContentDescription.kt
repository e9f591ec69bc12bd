// Stand-in for Compose UI's contentDescription semantics property: kept on the node, nothing reads it.
package androidx.compose.ui.semantics

private val ContentDescriptionKey = SemanticsPropertyKey<List<String>>("ContentDescription")

/** Like Compose, it can only be set. */
var SemanticsPropertyReceiver.contentDescription: String
    get() = throw UnsupportedOperationException("You cannot retrieve a semantics property directly")
    set(value) = set(ContentDescriptionKey, listOf(value))
