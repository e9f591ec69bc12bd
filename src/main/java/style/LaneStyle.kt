package style

/** How a lane button lays out its texts: the line limits of title and subtitle. */
data class LaneStyle(val titleMaxLines: Int = 2, val subtitleMaxLines: Int = 1)
