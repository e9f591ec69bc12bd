package image

/** One size of an image: its profile (e.g. "kids_16_9"), URL and, where known, pixel size. */
data class ImageVariant(val profile: String?, val url: String, val width: Int? = null, val height: Int? = null)
