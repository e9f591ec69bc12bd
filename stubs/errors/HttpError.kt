// Stand-in for the ad SDK's HTTP error: the body or message and the status code (0 for I/O errors).
package errors

data class HttpError(val message: String, val code: Int)
