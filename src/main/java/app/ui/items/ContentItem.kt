/*
 * The common ground of all tile kinds: an optional image URL.
 */
package app.ui.items

/** One tile in a lane: a video, a profile or a link, each with its image in several ratios. */
interface ContentItem {
    val imageUrl: ImageVariantUrl?
}
