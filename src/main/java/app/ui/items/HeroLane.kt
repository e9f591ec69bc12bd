package app.ui.items

/** The lane of big hero tiles at the top of a screen, shown one page at a time. */
data class HeroLane(val items: List<ContentItem>) : Lane
