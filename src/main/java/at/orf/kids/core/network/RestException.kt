package at.orf.kids.core.network

import feign.FeignException

/**
 * Represents an exception that occurs during network operations involving REST API calls.
 * This exception contains the HTTP status code associated with the error.
 *
 * @param statusCode The HTTP status code related to the exception.
 * @param message A descriptive message of the exception.
 * @param cause The original [FeignException] cause of this exception.
 */
class RestException(val statusCode: Int, message: String?, cause: FeignException) :
    NetworkException(message, cause)
