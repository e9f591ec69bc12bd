// Stand-in for the video player SDK's Source: keeps its config and listeners; loading only checks that its URL can be reached.
package com.bitmovin.player.api.source

import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.EventListeners
import com.bitmovin.player.api.event.SourceEvent
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URI
import java.net.URL
import kotlin.concurrent.thread
import kotlin.reflect.KClass

enum class LoadingState { Unloaded, Loading, Loaded }

open class Source(val config: SourceConfig) {
    private val listeners = EventListeners()
    var loadingState = LoadingState.Unloaded
        internal set
    var isActive = false
        internal set
    /** No stream is parsed, so the source offers no audio tracks. */
    val availableAudioTracks: List<com.bitmovin.player.api.media.audio.AudioTrack> get() = emptyList()

    fun <E : SourceEvent> on(eventClass: KClass<E>, action: (E) -> Unit) = listeners.add(eventClass, action)
    fun <E : SourceEvent> on(eventClass: Class<E>, listener: EventListener<in E>) = listeners.add(eventClass, listener)
    fun <E : SourceEvent> off(action: (E) -> Unit) = listeners.remove(null, action)
    fun <E : SourceEvent> off(eventClass: KClass<E>, action: (E) -> Unit) = listeners.remove(eventClass.java, action)
    fun off(listener: EventListener<*>) = listeners.remove(null, listener)
    fun <E : SourceEvent> off(eventClass: Class<E>, listener: EventListener<in E>) = listeners.remove(eventClass, listener)

    internal fun send(event: Event) = listeners.send(event)

    /**
     * Whether the config's URL can be loaded here, else the error to report. Only local files and
     * servers on this machine are reachable: a file: URL must exist; an http(s) URL must name a
     * local host whose server answers below status 400.
     */
    internal fun checkLoadable(): SourceEvent.Error? {
        val uri = try {
            URI(config.url)
        } catch (e: Exception) {
            return SourceEvent.Error(SourceErrorCode.General, "Invalid source URL: ${config.url}", e)
        }
        return when (uri.scheme?.lowercase()) {
            "file" ->
                if (File(uri.path ?: "").isFile) null
                else SourceEvent.Error(SourceErrorCode.Io, "File not found: ${config.url}", IOException(config.url))
            "http", "https" ->
                if (uri.host in LOCAL_HOSTS) request(uri.toURL())
                else SourceEvent.Error(SourceErrorCode.ConnectionFailed, "Host not reachable: ${uri.host}", IOException(uri.host))
            else -> SourceEvent.Error(SourceErrorCode.General, "Unsupported source URL: ${config.url}", null)
        }
    }

    // The request runs on its own thread: a load may be started on the main thread.
    private fun request(url: URL): SourceEvent.Error? {
        var result: SourceEvent.Error? = null
        thread(name = "source-check") {
            result = try {
                val connection = url.openConnection() as HttpURLConnection
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                try {
                    val status = connection.responseCode
                    // Only the status code decides here, and the body is never read; a 3xx that
                    // isn't followed also counts as loadable.
                    if (status < 400) null
                    else SourceEvent.Error(SourceErrorCode.HttpStatusCode, "HTTP status $status for $url", IOException("HTTP $status"))
                } finally {
                    connection.disconnect()
                }
            } catch (e: SocketTimeoutException) {
                SourceEvent.Error(SourceErrorCode.ConnectionTimeout, "Connection timed out: $url", e)
            } catch (e: IOException) {
                SourceEvent.Error(SourceErrorCode.ConnectionFailed, "Connection failed: $url", e)
            }
        }.join()
        return result
    }

    private companion object {
        val LOCAL_HOSTS = setOf("localhost", "127.0.0.1", "::1", "[::1]")
        const val TIMEOUT_MS = 3000
    }
}
