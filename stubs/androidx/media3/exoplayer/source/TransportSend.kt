// Stand-in for Firebase transport's retrying send step and the backend's answer under obfuscated names (they share this package name in the files).
package androidx.media3.exoplayer.source

import java.io.IOException
import java.net.URL

/** One send attempt: request in, answer out. */
interface M_2 {
    @Throws(IOException::class)
    fun g(o: Any?): d0_2
}

/** The backend's answer: status code, where a redirect points, and how long to wait before the next request. */
class d0_2(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestMillis: Long)
