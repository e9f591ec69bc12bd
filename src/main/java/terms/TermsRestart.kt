/*
 * Reruns TermsSection with the captured terms and privacy link callbacks, setting the low bit of
 * the captured change mask so the group runs instead of skipping.
 */
package terms

import androidx.compose.runtime.Composer
import app.consent.TermsSection

/** The restart block of the terms page (kind 1): runs TermsSection again with the same links. */
class TermsRestart(val termsLink: () -> Unit, val privacyLink: () -> Unit, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        TermsSection(termsLink, privacyLink, composer, changed or 1)
    }
}
