/*
 * Holds the captured arguments of three legal composables so that each can be recomposed on its
 * own. Every invoke ignores force and the kind field.
 */
package legal

import androidx.compose.runtime.Composer
import app.consent.CookieSettingsSection
import app.consent.PrivacyPolicyContent
import app.consent.Section
import modifiers.Modifier
import richtext.TextStyle

// The restart blocks of the legal composables: each runs its composable again with the same
// arguments; bit 0 of changed marks the call as a restart (updateChangedFlags).

/** Kind 0: CookieSettingsSection. */
class CookieSectionRestart(val changed: Int, val kind: Int, val onPolicyClick: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The stored flags are kept and only bit 0 is added; for example, changed 4 becomes 5.
        CookieSettingsSection(onPolicyClick, composer, changed or 1)
    }
}

/** Kind 0: PrivacyPolicyContent. */
class PolicyContentRestart(val onClick: () -> Unit, val modifier: Modifier, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The call uses the same arguments in the same order as the first call, with onClick
        // before modifier.
        PrivacyPolicyContent(onClick, modifier, composer, changed or 1)
    }
}

/** Kind 0: Section, with its defaults mask. */
class SectionRestart(
    val title: String,
    val subtitle: String?,
    val titleStyle: TextStyle?,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // defaults goes back unchanged, so parameters left to their defaults in the first call
        // keep them.
        Section(title, subtitle, titleStyle, composer, changed or 1, defaults)
    }
}
