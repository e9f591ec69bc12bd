// Stand-in for Compose foundation's selectable modifier: the element keeps its click, and whether it is the selected one, for its text.
package androidx.compose.foundation.selection

import androidx.compose.ui.ClickElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

class SelectedElement(val selected: Boolean)

fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, onClick: () -> Unit): Modifier =
    with(SelectedElement(selected)).let { if (enabled) it.with(ClickElement(onClick)) else it }

/** Whether a selectable modifier marks its element selected; null for other modifiers. */
val Modifier.selectedMark: Boolean?
    get() = elements.filterIsInstance<SelectedElement>().lastOrNull()?.selected
