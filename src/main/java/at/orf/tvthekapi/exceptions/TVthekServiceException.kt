/*
 * Abstract exception that carries a message, with one nested subclass that only passes its message
 * on.
 */
package at.orf.tvthekapi.exceptions

abstract class TVthekServiceException(message: String) : Exception(message) {
    class VideoKillDateExceededException(message: String) : TVthekServiceException(message)
}
