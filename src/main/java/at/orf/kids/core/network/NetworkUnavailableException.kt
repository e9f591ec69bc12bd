package at.orf.kids.core.network

/**
 * Exception that is thrown if there is no active network.
 */
class NetworkUnavailableException(
    message: String? = null,
) : NetworkException(message, null)
