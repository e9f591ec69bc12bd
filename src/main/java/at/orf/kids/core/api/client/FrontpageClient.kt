/*
 * Feign client interface that fetches the frontpage as a JSON list of sections.
 */
package at.orf.kids.core.api.client

import feign.HeaderMap
import feign.Headers
import feign.QueryMap
import feign.RequestLine

import at.orf.kids.core.api.models.Section

interface FrontpageClient {
    /**
     * Extra headers and query parameters default to empty maps, so callers can omit them.
     */
    @RequestLine("GET /frontpage")
    @Headers("Accept: application/json")
    fun getFrontpage(
    @HeaderMap additionalHeaders: Map<String, String> = mapOf(),
    @QueryMap additionalQueryParameters: Map<String, String> = mapOf()
    ): List<Section>
}
