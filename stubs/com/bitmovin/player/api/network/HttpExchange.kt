// Stand-in for the video player SDK's HTTP request and response types and the callback that may rewrite a response.
package com.bitmovin.player.api.network

import java.util.concurrent.Future

open class HttpRequest(
    val url: String,
    val headers: Map<String, String>,
    val body: ByteArray?,
    val method: String,
)

class HttpResponse(
    val request: HttpRequest,
    val url: String,
    val status: Int,
    val headers: Map<String, String>,
    val body: ByteArray,
)

fun interface PreprocessHttpResponseCallback {
    /** The response to use instead of [response], or null to keep it. */
    fun preprocessHttpResponse(type: HttpRequestType, response: HttpResponse): Future<HttpResponse>?
}
