/*
 * Content item pointing to a URL; its top-line content defaults to the LinkTopLineContent object.
 */
package app.ui.items

import app.ui.topline.LinkTopLineContent

data class Link(
    val url: String,
    override val imageUrl: ImageVariantUrl?,
    val title: String?,
    val description: String?,
    val topLineContent: LinkTopLineContent = LinkTopLineContent
) : ContentItem
