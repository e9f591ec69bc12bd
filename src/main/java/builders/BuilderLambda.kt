/*
 * A builder function for navigate options, picked by kind.
 */
package builders

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options picked by kind. Kind 5 (tab switches): pop back to the start destination,
 * saving its state, keep a single copy on top and restore the tab's state.
 */
class BuilderLambda(val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // Every kind takes the else branch, so the options do not depend on kind.
        when (kind) {
            else -> {
                // Saving the popped state lets restoreState bring a tab's back stack back when the
                // tab is reopened.
                builder.popUpToStart { saveState = true }
                builder.launchSingleTop = true
                builder.restoreState = true
            }
        }
    }
}
