/*
 * Adapts a callback to LinkListener; any link passed in triggers the callback, because the link is
 * not inspected.
 */
package legal

import richtext.ClickableLink
import richtext.LinkListener

/** The cookie section's "privacySettings" link: pressing it calls [onPolicyClick]. */
class PrivacyLinkListener(val onPolicyClick: () -> Unit) : LinkListener {
    override fun onClick(link: ClickableLink) {
        onPolicyClick()
    }
}
