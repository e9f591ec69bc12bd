package app.ui.items

/** One page of a hero lane: a big tile leading to a profile or a video. */
data class HeroItem(
    val sophoraId: String,
    val title: String,
    override val imageUrl: ImageVariantUrl?
) : ContentItem
