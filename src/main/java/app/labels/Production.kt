package app.labels

internal data class Production(val playerId: String): Labeled {
    /**
     * Production config URL; Preproduction differs only in this host.
     */
    override val name: String get() = "https://at-config.sensic.net/s2s-android.json"
    override val description: String get() = playerId
}
