// Stand-in for the ad SDK's VAST document loader under its obfuscated name: loads and parses the document at a URL; also the legacy measurement session's cache files.
package io.sentry.internal.debugmeta

/** [load] yields outcome.Success with the parsed document, or outcome.Failure. */
class c_2(private val load: suspend (String) -> Any) {
    suspend fun l(url: String): Any = load(url)

    /** The cache files: [i] the queued events, [j] the batch being sent. */
    @JvmField
    var i: Any? = null

    @JvmField
    var j: Any? = null

    constructor(application: android.app.Application) : this({ _ -> throw UnsupportedOperationException() }) {
        val folder = java.io.File(application.filesDir, "events")
        i = java.io.File(folder, "queued.json")
        j = java.io.File(folder, "sending.json")
    }

    companion object {
        /** The events kept in [file]; none when it is missing or unreadable. */
        @JvmStatic
        fun m(file: java.io.File, options: app.events.ConsentState): org.json.JSONArray =
            try {
                if (file.exists()) org.json.JSONArray(file.readText()) else org.json.JSONArray()
            } catch (e: Exception) {
                org.json.JSONArray()
            }
    }
}
