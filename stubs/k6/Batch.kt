// Stand-in for Firebase transport's batched log request and the server's answer under made-up names.
package k6

import android.util.JsonReader
import java.io.Reader

class BatchRequest(@JvmField val logRequests: List<Any?>)

class ServerResponse(@JvmField val nextRequestMillis: Long) {
    companion object {
        /** Reads {"nextRequestWaitMillis": n}; other keys are skipped, a missing value is 0. */
        @JvmStatic
        fun fromJson(reader: Reader): ServerResponse {
            val json = JsonReader(reader)
            var wait = 0L
            json.beginObject()
            while (json.hasNext()) {
                if (json.nextName() == "nextRequestWaitMillis") wait = json.nextString().toLong() else json.skipValue()
            }
            json.endObject()
            return ServerResponse(wait)
        }
    }
}
