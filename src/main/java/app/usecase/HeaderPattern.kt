package app.usecase

import app.content.KidsAppSettings

/** What the start screen shows: the front page's sections and the app settings. */
data class HeaderPattern(val sections: List<*>, val appSettings: KidsAppSettings)
