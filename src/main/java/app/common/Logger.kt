package app.common

/** Where the player view writes its log lines. */
typealias Logger = (String) -> Unit
