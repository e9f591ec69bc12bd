/*
 * Feign client interface for reading profiles as JSON. It fetches either a list of profile
 * summaries or one full profile with a page of its videos. Each call also takes extra headers and
 * query parameters, both empty by default.
 */
package at.orf.kids.core.api.client

import feign.HeaderMap
import feign.Headers
import feign.Param
import feign.QueryMap
import feign.RequestLine

import at.orf.kids.core.api.models.Profile
import at.orf.kids.core.api.models.ProfileInfo

interface ProfileClient {
    /**
     * showEmptyProfiles defaults to false and is always written into the query string.
     */
    @RequestLine("GET /profile?showEmptyProfiles={showEmptyProfiles}")
    @Headers("Accept: application/json")
    fun getAllProfiles(
    @Param("showEmptyProfiles") showEmptyProfiles: Boolean = false,
    @HeaderMap additionalHeaders: Map<String, String> = mapOf(),
    @QueryMap additionalQueryParameters: Map<String, String> = mapOf()
    ): List<ProfileInfo>

    /**
     * Video page size and index are optional and default to null when the caller leaves them out.
     */
    @RequestLine("GET /profile/{sophoraId}?videoPageSize={videoPageSize}&videoPageIndex={videoPageIndex}")
    @Headers("Accept: application/json")
    fun getProfileById(
    @Param("sophoraId") sophoraId: String,
    @Param("videoPageSize") videoPageSize: Int? = null,
    @Param("videoPageIndex") videoPageIndex: Int? = null,
    @HeaderMap additionalHeaders: Map<String, String> = mapOf(),
    @QueryMap additionalQueryParameters: Map<String, String> = mapOf()
    ): Profile
}
