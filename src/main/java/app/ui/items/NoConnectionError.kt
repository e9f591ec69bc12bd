package app.ui.items

/** The device is offline. */
object NoConnectionError : ErrorState
