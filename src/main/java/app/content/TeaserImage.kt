package app.content

/** The sizes one teaser image comes in. */
data class TeaserImage(val variants: List<Variant>)
