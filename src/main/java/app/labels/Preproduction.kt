/*
 * Pairs a player id, returned as the description, with the preproduction configuration endpoint,
 * returned as the name.
 */
package app.labels

internal data class Preproduction(val playerId: String): Labeled {
    override fun getName(): String = "https://at-config-preproduction.sensic.net/s2s-android.json"
    override fun getDescription(): String = playerId
}
