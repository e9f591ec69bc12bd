/*
 * Describes a link by its url, with an optional title, description and teaser image.
 */
package app.content

data class Link(
    val url: String,
    val title: String?,
    val description: String?,
    val teaserImage: TeaserImage?,
) : AspectRatio
