/*
 * Feign client interface that fetches a single video by its id as JSON, with optional extra
 * headers and query parameters that default to empty maps.
 */
package at.orf.kids.core.api.client

import feign.HeaderMap
import feign.Headers
import feign.Param
import feign.QueryMap
import feign.RequestLine

import at.orf.kids.core.api.models.Video

interface VideoClient {
    @RequestLine("GET /video/{sophoraId}")
    @Headers("Accept: application/json")
    fun getVideoById(
    @Param("sophoraId") sophoraId: String,
    @HeaderMap additionalHeaders: Map<String, String> = mapOf(),
    @QueryMap additionalQueryParameters: Map<String, String> = mapOf()
    ): Video
}
