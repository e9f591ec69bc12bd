// Adapter: Coil's ImageLoader.Builder and its HTTP client under the made-up names the files use.
package app.image

import android.content.Context
import app.imageloader.Sources
import okhttp3.Call

/** The HTTP client the image loader would fetch with. */
typealias ContextSource = okhttp3.OkHttpClient

class LoaderBuilder(context: Context) {
    val applicationContext: Context = context.applicationContext

    /** The default memory cache policy of requests: results are kept unless this is false. */
    var cache: Boolean = true

    /** The interceptors and other components; none set means empty lists. */
    var sources: Sources? = null

    /** The HTTP client, made when first needed. */
    var resourceProvider: Lazy<Call.Factory>? = null

    /** Coil's ImageLoaderOptions; a loader that fetches nothing has none to apply. */
    var settings: Any? = null
}
