// Stand-in for the ad SDK's HTTP request: the URL to fetch.
package api

data class HttpRequest(val url: String)
