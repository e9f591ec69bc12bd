// Stand-in for Firebase transport's CCT backend and its send request under made-up names.
package j6

import h0.DataEncoder
import k6.BatchRequest
import java.net.URL

class CctBackend(@JvmField val readTimeout: Int, @JvmField val dataEncoder: DataEncoder)

class SendRequest(@JvmField val url: URL, @JvmField val body: BatchRequest, @JvmField val apiKey: String?)
