/*
 * Prefixes session log messages with their level before handing them to a logger function.
 */
package app.session

import app.common.Logger

/** Writes the player's session log lines to its [Logger], each with its level. */
object SessionLogger {
    fun info(logger: Logger, message: String) = logger("INFO: $message")

    /**
     * For example, the message "load" with an IOException gives "ERROR: load (java.io.IOException:
     * timeout)". With a null error the line is just "ERROR: load".
     */
    fun error(logger: Logger, message: String, error: Throwable?) =
        logger("ERROR: $message" + (error?.let { " ($it)" } ?: ""))
}
