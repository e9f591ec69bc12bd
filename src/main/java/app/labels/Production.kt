/*
 * Same pairing as Preproduction, but the name is the production configuration endpoint.
 */
package app.labels

internal data class Production(val playerId: String): Labeled {
    override fun getName(): String = "https://at-config.sensic.net/s2s-android.json"
    override fun getDescription(): String = playerId
}
