/*
 * Runs the processor on the stream in a child coroutine and returns its text, closing the stream
 * when the wait is cancelled.
 */
package app.network2

import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.readStreamTask(
    stream: InputStream,
    processor: suspend (InputStream) -> String
): String {
     try {
        val deferred = async {
            processor(stream)
        }
        return deferred.await()
    } catch (e: CancellationException) {
        stream.close()
        // Rethrown so cancellation still reaches the caller after cleanup.
        throw e
    }
}
