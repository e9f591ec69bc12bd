/*
 * Keeps up to three image URLs, one for each supported aspect ratio, and hands back the one
 * matching a requested ratio.
 */
package app.ui.items

import timber.log.Timber

data class ImageVariantUrl(
    val imageUrl_16_9: String?,
    val imageUrl_2_3: String?,
    val imageUrl_4_3: String?
) {
    /**
     * Returns the URL stored for an exact match, which may be null; any other ratio logs at debug
     * level and gets the 16:9 URL.
     */
    fun getUrlForAspectRatio(aspectRatio: AspectRatio): String? {
        val validAspectRatios = arrayOf(AspectRatio.SIXTEEN_BY_NINE, AspectRatio.TWO_BY_THREE, AspectRatio.FOUR_BY_THREE)
        // This result only feeds the label in the debug message; the when below switches on the
        // original argument.
        val validAspectRatio = aspectRatio.findFallback(*validAspectRatios)

        return when (aspectRatio) {
            AspectRatio.SIXTEEN_BY_NINE -> imageUrl_16_9
            AspectRatio.TWO_BY_THREE -> imageUrl_2_3
            AspectRatio.FOUR_BY_THREE -> imageUrl_4_3
            else -> {
                Timber.d("Invalid state while retrieving ImageVariantUrl. Unexpected aspect ratio ${validAspectRatio.label}")
                imageUrl_16_9
            }
        }
    }
}
