/*
 * Feign client interface that fetches profile summaries as JSON, grouped into a map where each
 * string key holds a list of summaries.
 */
package at.orf.kids.core.api.client

import feign.HeaderMap
import feign.Headers
import feign.Param
import feign.QueryMap
import feign.RequestLine

import at.orf.kids.core.api.models.ProfileInfo

interface ProfileGroupedClient {
    /**
     * showEmptyProfiles defaults to false and is always sent in the query string.
     */
    @RequestLine("GET /profile:grouped?showEmptyProfiles={showEmptyProfiles}")
    @Headers("Accept: application/json")
    fun getAllProfilesGrouped(
    @Param("showEmptyProfiles") showEmptyProfiles: Boolean = false,
    @HeaderMap additionalHeaders: Map<String, String> = mapOf(),
    @QueryMap additionalQueryParameters: Map<String, String> = mapOf()
    ): Map<String, List<ProfileInfo>>
}
