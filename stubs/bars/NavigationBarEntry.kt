// Stand-in for Material 3's NavigationBarItem, lowered: the item holds its click and its selection; icon, then label, are shown.
package bars

import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun NavigationBarEntry(
    selected: Boolean,
    onClick: () -> Unit,
    icon: Any,
    modifier: Any?,
    alwaysShowLabel: Boolean,
    label: Any?,
    enabledOverride: Boolean,
    colors: Any?,
    interactionSource: Any?,
    composer: Composer,
    changed: Int,
) {
    composer.element(onClick, selected) {
        (icon as (Composer, Int) -> Any?)(composer, 0)
        (label as? (Composer, Int) -> Any?)?.invoke(composer, 0)
    }
}
