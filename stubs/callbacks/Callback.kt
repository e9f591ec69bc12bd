// Stand-in for the measurement SDK's event post callback: logs the server's answer.
package callbacks

import android.util.Log
import retrofit2.Call
import retrofit2.Response

class Callback(val owner: Any?, val kind: Int) : retrofit2.Callback<Void?> {
    override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
        Log.d("EventDispatcher", "Event posted: HTTP ${response.code()}")
    }

    override fun onFailure(call: Call<Void?>, t: Throwable) {
        Log.w("EventDispatcher", "Event post failed", t)
    }
}
