package app.taldelor

/** What the player view tells the screen around it: fullscreen changes and the player UI's messages. */
interface VideoPlayerListener {
    /** The player asked to enter ([enabled]) or leave fullscreen. */
    fun onFullscreenChange(enabled: Boolean)

    /** The player UI's close button was pressed. */
    fun onClose()
}
