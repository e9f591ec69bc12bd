// Stand-in for Coil's RealImageLoader and its component registry under the made-up names the files use: fetches nothing over the network, keeps every request and result.
package app.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import app.image.LoaderBuilder
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.SuccessResult
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.OkHttpClient

/** Coil's ComponentRegistry: the loader's interceptors, mappers, keyers, fetchers and decoders. */
class Sources(
    val interceptors: List<Any>,
    val mappers: List<Any>,
    val keyers: List<Any>,
    val fetcherFactories: List<Any>,
    val decoderFactories: List<Any>,
)

/** Builds the loader's caches: kind 0 the memory cache, kind 1 the disk cache folder. */
class BuilderAction(private val builder: LoaderBuilder, @JvmField val kind: Int) : () -> Any {
    /**
     * Kind 0 is an unbounded map, unlike Coil's size-limited LRU memory cache.
     */
    override fun invoke(): Any = when (kind) {
        0 -> HashMap<Any?, ImageResult>()
        else -> File(builder.applicationContext.cacheDir, "image_cache")
    }
}

/** The HTTP client made when none was given. */
object EmptyProvider : () -> Call.Factory {
    override fun invoke(): Call.Factory = OkHttpClient()
}

class Loader(
    val context: Context,
    private val cacheResults: Boolean,
    memoryCacheProvider: Lazy<Any>,
    val diskCache: Lazy<Any>,
    val callFactory: Lazy<Call.Factory>,
    val components: Sources,
    val options: Any?,
) : content.ContentRepository {

    @Suppress("UNCHECKED_CAST")
    private val memoryCache by lazy { memoryCacheProvider.value as MutableMap<Any?, ImageResult> }

    /** Every request executed, in order. */
    val requests = ArrayList<ImageRequest>()

    /** Every result given, in order. */
    val results = ArrayList<ImageResult>()

    /**
     * Only a drawable given as the request's data loads; anything to be fetched (a URL) ends as
     * an error, as offline.
     */
    override suspend fun execute(request: ImageRequest): ImageResult {
        requests += request
        // Keyed by request.data alone, a hit returns the earlier result with its earlier request;
        // Coil adds size and transformations to its key.
        val cached = if (cacheResults) memoryCache[request.data] else null
        val result = cached ?: when (val data = request.data) {
            is Drawable -> SuccessResult(data, request)
            else -> ErrorResult(null, request, IOException("Images are not fetched: $data"))
        }
        if (cacheResults && result is SuccessResult) memoryCache[request.data] = result
        results += result
        return result
    }
}
