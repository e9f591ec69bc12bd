package kids.lanes

import app.ui.items.BigLane
import app.ui.items.ContentItem
import app.ui.items.HeroLane
import app.ui.items.Lane
import app.ui.items.PosterLane
import app.ui.items.VideoLane

/** A lane's tiles, whichever kind of lane it is (the lane builders take any [Lane]). */
val Lane.items: List<ContentItem>
    get() = when (this) {
        is BigLane -> items
        is VideoLane -> items
        is PosterLane -> items
        is HeroLane -> items
        else -> emptyList()
    }
