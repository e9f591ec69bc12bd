// Stand-in for the analytics SDK's merged OkHttp callback under a made-up name: a 2xx answer is a success, anything else or a failed call a failure; kind says which sample it was for.
package callbacks

import backend.FailureCallback
import backend.SuccessCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

open class ResponseCallback(
    @JvmField val kind: Int,
    private val failureCallback: FailureCallback?,
    private val successCallback: SuccessCallback?,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        failureCallback?.onFailure(e)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            if (it.isSuccessful) successCallback?.onSuccess()
            else failureCallback?.onFailure(IOException("HTTP ${it.code}"))
        }
    }
}
