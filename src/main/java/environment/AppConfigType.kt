/*
 * Lists the backends; TestSettingsScreen shows them in this order and falls back to PROD.
 */
package environment

/**
 * Which backend's config the app loads; stored by name under "appConfigType" in the
 * TestModeSharedPrefs preferences.
 */
enum class AppConfigType {
    PROD,
    TEST,
}
