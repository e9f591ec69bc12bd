/*
 * This is a single-method interface, so callers may pass a lambda that takes the tapped Content.
 */
package handlers

import at.orf.kids.core.api.models.Content

/** Where a screen takes the content of a tapped item, e.g. to navigate to it. */
fun interface ContentHandler {
    fun invoke(content: Content)
}
