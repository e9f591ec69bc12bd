// Stand-in for the player SDK's macro value encoder: URL-encodes each macro value.
package transforms

import java.net.URLEncoder

class ValueTransform(val owner: Any?, val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence = URLEncoder.encode(value.toString(), "UTF-8")
}
