// Stand-in for the video player SDK's NetworkConfig: the callbacks that may rewrite a request before it is sent and a response after it arrives.
package com.bitmovin.player.api.network

import java.util.concurrent.Future

class NetworkConfig(
    val preprocessHttpRequestCallback: PreprocessHttpRequestCallback? = null,
    val preprocessHttpResponseCallback: PreprocessHttpResponseCallback? = null,
)

fun interface PreprocessHttpRequestCallback {
    /** The request to send instead of [request], or null to send it unchanged. */
    fun preprocessHttpRequest(type: HttpRequestType, request: HttpRequest): Future<HttpRequest>?
}
