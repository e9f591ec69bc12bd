package playback

/** The player that the web player's script talks back to. */
interface PlayerRef
