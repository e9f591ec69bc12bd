/*
 * Declares two suspending Retrofit calls: getEpisode fills id into the path and getDrmToken takes
 * no arguments. With plain body types, HTTP errors are thrown rather than returned.
 */
package api

import at.orf.tvthekapi.models.LivestreamDrmToken
import at.orf.tvthekapi.models.TVthekEpisode
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The TV API's episode endpoints, relative to the environment's base URL.
 */
interface EpisodeService {
    @GET("episode/{id}")
    suspend fun getEpisode(@Path("id") id: String): TVthekEpisode

    @GET("livestream/drm-token")
    suspend fun getDrmToken(): LivestreamDrmToken
}
