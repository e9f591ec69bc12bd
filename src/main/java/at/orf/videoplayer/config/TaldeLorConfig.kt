package at.orf.videoplayer.config

/** Video config. Controls some UI state. */
public data class TaldeLorConfig(
    /** Whether the player has a close button. */
    public val hasCloseButton: Boolean = false,
    /** Whether the video has OEGS. */
    public val hasOegs: Boolean = false,
    /** Whether OEGS is on. */
    public val isOegs: Boolean = false,
    /** Whether the video is live. */
    public val isLive: Boolean,
    /** (ADVANCED) CSS variables to configure the video player. */
    public val cssVariables: Map<String, String> = mapOf(),
) {
    /** (ADVANCED) Whether to hide the audio track select menu. */
    public var hideAudioTrackSelectMenu: Boolean = false
}
