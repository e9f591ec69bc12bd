/*
 * Wraps a process-wide MultiAdapter to fetch episodes and the DRM token as suspend calls.
 */
package app.service

import app.adapters.MultiAdapter
import at.orf.tvthekapi.models.TVthekEpisode

/**
 * The TV API's episode client: MultiAdapter kind 9 over the episode endpoints, made once and
 * shared (MultiAdapter.instance). Its base URL is fixed when it is made, from TVThekAPI's setup.
 */
class TVThekService private constructor(private val adapter: MultiAdapter) {

    /** The episode with its sources; a kill date in the past throws VideoKillDateExceededException. */
    suspend fun getPlaylistForEpisode(id: String): TVthekEpisode = adapter.fetchEpisode(id)

    /** The token the live stream's licence request carries. */
    suspend fun getDrmToken(): String = adapter.fetchDrmToken()

    companion object {
        // Every call builds a new wrapper, but the adapter is created only once. It is made as
        // MultiAdapter(9), stored in MultiAdapter.instance and reused after that.
        @JvmStatic
        fun getInstance(): TVThekService =
            TVThekService(MultiAdapter.instance ?: MultiAdapter(9).also { MultiAdapter.instance = it })
    }
}
