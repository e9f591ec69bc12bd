// Stand-in for Compose UI's semantics modifier: a semantic click action becomes the element's click; other properties are only kept.
package androidx.compose.ui.semantics

import androidx.compose.ui.ClickElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.with
import androidx.compose.ui.text.AnnotatedString

class SemanticsPropertyKey<T>(val name: String) {
    operator fun setValue(thisRef: SemanticsPropertyReceiver, property: kotlin.reflect.KProperty<*>, value: T) = thisRef.set(this, value)

    /** setValue, under its obfuscated name */
    fun a(thisRef: SemanticsPropertyReceiver, value: T) = thisRef.set(this, value)

    override fun toString() = "SemanticsPropertyKey: $name"
}

class SemanticsPropertyReceiver {
    internal var click: (() -> Boolean)? = null
    internal var clickLabel: String? = null

    /** The properties set on this node; nothing reads them but the node itself. */
    val properties = LinkedHashMap<SemanticsPropertyKey<*>, Any?>()

    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        properties[key] = value
    }

    /** set, under its obfuscated name */
    fun <T> m(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
}

private val TextKey = SemanticsPropertyKey<AnnotatedString>("Text")

/** The text the node stands for; like Compose, it can only be set. */
var SemanticsPropertyReceiver.text: AnnotatedString
    get() = throw UnsupportedOperationException("You cannot retrieve a semantics property directly")
    set(value) = set(TextKey, value)

fun SemanticsPropertyReceiver.onClick(label: String?, action: (() -> Boolean)?) {
    clickLabel = label
    click = action
}

/**
 * mergeDescendants is ignored, and with no click action the modifier comes back unchanged, so
 * every other property is dropped; Compose always adds a semantics node that keeps them all.
 */
fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier {
    val action = SemanticsPropertyReceiver().apply(properties).click ?: return this
    return with(ClickElement { action() })
}
