/*
 * Casts target and argument by kind only when invoked. For kind 1 they must be a ProfileViewModel
 * and a Profile, and any other kind throws IllegalStateException.
 */
package app.callbacks

import app.content.Profile
import app.profile.ProfileViewModel

/** Click actions that share one class; [kind] 1 toggles a profile's favourite state. */
class MultiCaseCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as ProfileViewModel).toggleFavorite(argument as Profile)
            else -> throw IllegalStateException("Unknown callback kind $kind")
        }
    }
}
