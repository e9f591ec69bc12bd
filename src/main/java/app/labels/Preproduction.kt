package app.labels

internal data class Preproduction(val playerId: String): Labeled {
    /**
     * Preproduction config URL; description carries the player id instead.
     */
    override val name: String get() = "https://at-config-preproduction.sensic.net/s2s-android.json"
    override val description: String get() = playerId
}
