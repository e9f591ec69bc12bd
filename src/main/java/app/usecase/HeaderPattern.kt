/*
 * The start screen's data: the raw sections, with a typed view of them, and the settings.
 */
package app.usecase

import app.content.KidsAppSettings
import app.content.NavItemData

/** What the start screen shows: the front page's sections and the app settings. */
data class HeaderPattern(val sections: List<*>, val appSettings: KidsAppSettings) {
    /** The sections, as the start screen maps them to its lanes. */
    val items: List<NavItemData> get() = sections.filterIsInstance<NavItemData>()

    val settings: KidsAppSettings get() = appSettings
}
