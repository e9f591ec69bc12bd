/*
 * Feign client interface that fetches one section by its id as JSON, with optional paging of the
 * section's elements plus extra headers and query parameters.
 */
package at.orf.kids.core.api.client

import feign.HeaderMap
import feign.Headers
import feign.Param
import feign.QueryMap
import feign.RequestLine

import at.orf.kids.core.api.models.Section

interface SectionClient {
    /**
     * Element page size and index default to null when the caller leaves them out.
     */
    @RequestLine("GET /section/{sophoraId}?elementPageSize={elementPageSize}&elementPageIndex={elementPageIndex}")
    @Headers("Accept: application/json")
    fun getSectionById(
    @Param("sophoraId") sophoraId: String,
    @Param("elementPageSize") elementPageSize: Int? = null,
    @Param("elementPageIndex") elementPageIndex: Int? = null,
    @HeaderMap additionalHeaders: Map<String, String> = mapOf(),
    @QueryMap additionalQueryParameters: Map<String, String> = mapOf()
    ): Section
}
