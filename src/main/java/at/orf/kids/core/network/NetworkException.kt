/*
 * Base type for network failures; message and cause may both be null.
 */
package at.orf.kids.core.network

open class NetworkException : Exception {
    constructor() : super(null, null)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
