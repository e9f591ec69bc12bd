/*
 * Holds app-wide settings: a flag that enables the privacy settings, plus version information.
 */
package app.content

data class KidsAppSettings(
    val enablePrivacySettings: Boolean,
    val versionInfo: VersionInfo,
)
