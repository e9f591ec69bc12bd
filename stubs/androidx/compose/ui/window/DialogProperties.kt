// Stand-in for Compose UI's DialogProperties: how a dialog may be dismissed.
package androidx.compose.ui.window

/**
 * Compose's DialogProperties also has a secure policy and a choice of the platform's default
 * width.
 */
class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
)
