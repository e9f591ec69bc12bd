// Stand-in for the analytics SDK's HTTP client: it posts a JSON sample with OkHttp, to local hosts only (no other host is reached here).
package transport

import android.content.Context
import httpclient.HttpClient
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class AnalyticsHttpClient(private val context: Context, private val client: HttpClient) {
    /** Posts [json] to [url]; a sample of server-side inserted ads ([ssaiRelated]) goes the same way here. */
    fun post(url: String, json: String, callback: Callback, ssaiRelated: Boolean) {
        val request = Request.Builder()
            .url(url)
            .post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        val call = client.okHttp.newCall(request)
        // A non-local host fails at once through onFailure and is never sent, where a real
        // analytics client would post there.
        if (url.toHttpUrlOrNull()?.host !in LOCAL_HOSTS) {
            callback.onFailure(call, IOException("Only local hosts are reached: $url"))
            return
        }
        call.enqueue(callback)
    }

    private companion object {
        val LOCAL_HOSTS = setOf("localhost", "127.0.0.1", "::1", "[::1]")
    }
}
