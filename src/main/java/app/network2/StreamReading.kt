/*
 * Adds a suspend helper that reads an input stream fully into a string on the IO dispatcher.
 */
package app.network2

import app.kids.ui.ComposeUtils
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the whole stream as UTF-8 text off the caller's thread; cancelling closes the stream. */
suspend fun ComposeUtils.readStreamAsString(stream: InputStream): String = withContext(Dispatchers.IO) {
    // use closes the reader, and with it the stream, even when readText throws.
    readStreamTask(stream) { it.bufferedReader().use { reader -> reader.readText() } }
}
