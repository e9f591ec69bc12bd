/*
 * Gives a no-argument callback that opens the Didomi consent preferences screen for the stored
 * context.
 */
package app.di2

import android.content.Context
import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.Didomi

class PreferencesLauncher(
    private val context: Context,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        // Both branches make the same call, so variant does not change behaviour.
        when (variant) {
            // The cast throws ClassCastException unless context is a FragmentActivity.
            0 -> Didomi.getInstance().showPreferences(context as FragmentActivity)
            else -> Didomi.getInstance().showPreferences(context as FragmentActivity)
        }
    }
}
