// Stand-in for Compose UI's semantics modifier: a semantic click action becomes the element's click.
package androidx.compose.ui.semantics

import androidx.compose.ui.ClickElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

class SemanticsPropertyReceiver {
    internal var click: (() -> Boolean)? = null
    internal var clickLabel: String? = null
}

fun SemanticsPropertyReceiver.onClick(label: String?, action: (() -> Boolean)?) {
    clickLabel = label
    click = action
}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier {
    val action = SemanticsPropertyReceiver().apply(properties).click ?: return this
    return with(ClickElement { action() })
}
