/*
 * Sends one GET request to the request's URL and wraps the outcome: a 2xx status yields Success
 * with the body text, and any other status or an IOException yields Failure with an HttpError.
 */
package app.network2

import api.HttpRequest
import errors.HttpError
import outcome.Failure
import outcome.Outcome
import outcome.Success
import app.kids.ui.ComposeUtils
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class HttpFetcher(private val request: HttpRequest) {
    suspend fun fetch(): Outcome<HttpError, String> {
        // Declared outside try so finally can still disconnect when a later step throws.
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(request.url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"

            // Reading responseCode sends the request, so network failures surface here as
            // IOException.
            val responseCode = connection.responseCode

            if (responseCode in 200..299) {
                val result = ComposeUtils.readStreamAsString(connection.inputStream)
                Success(result)
            } else {
                val errorStream = connection.errorStream
                // A fixed message stands in when the server sent no error body.
                val result = if (errorStream != null) ComposeUtils.readStreamAsString(errorStream) else "Unknown error"
                Failure(HttpError(result, responseCode))
            }

        } catch (e: IOException) {
            // Status 0 marks failures where no HTTP response was received.
            Failure(HttpError(e.message ?: "Unknown error", 0))
        } finally {
            connection?.disconnect()
        }
    }
}
