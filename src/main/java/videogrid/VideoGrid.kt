/*
 * Builds the video grid: VideoGridContent fills a LazyGridScope with a title item, an optional
 * label item and one clickable tile per video, VideoGridRestart calls AppUtils.showVideoGrid again
 * with captured arguments, and ListLambda supplies list values by kind.
 */
package videogrid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util.AppUtils
import at.orf.kids.core.api.models.Video

/** List-valued lambdas, by kind. */
class ListLambda(private val kind: Int, private val list: List<*>?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The items as the grid first showed them, kept across runs.
        0 -> list.orEmpty().toList()
        // The element class of an array type: its first type argument's classifier.
        else -> (list!![0] as R9.y_2).type.classifier
    }
}

/** The video grid's items: its title, the label if there is one, then one tile per video. */
@Suppress("UNCHECKED_CAST")
class VideoGridContent(
    private val videoItems: List<*>?,
    private val modifier: Any?,
    private val title: String,
    private val itemOptions: u4.i_2?,
    private val label: String?,
    private val onItemAction: K9.k?,
    private val itemHandler: u4.h_2?,
    private val navigateToVideo: K9.k,
    private val savedIndex: Int,
    private val savedItems: List<*>,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val grid = scope as LazyGridScope
        grid.item { Text(title) }
        // The label item is added for any non-null label, so an empty string still gets its own
        // item.
        if (label != null) grid.item { Text(label) }
        val videos = videoItems.orEmpty()
        // A null videoItems gives no tiles at all; otherwise each element must be a Video or the
        // cast in the item block throws, and a video with a null title shows empty text.
        grid.items(videos.size) { index ->
            val video = videos[index] as Video
            Box(Modifier.clickable { navigateToVideo(video) }) { Text(video.title.orEmpty()) }
        }
        return Unit
    }
}

/** Runs the video grid again with the arguments it last ran with. */
class VideoGridRestart(
    private val title: String,
    private val videoItems: ArrayList<*>?,
    private val navigateToVideo: K9.k,
    private val modifier: e0.l?,
    private val gridState: D.E_2?,
    private val contentPadding: B.T_2?,
    private val label: String?,
    private val itemOptions: u4.i_2?,
    private val onItemAction: K9.k?,
    private val itemHandler: u4.h_2?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only the one change mask is passed, with its low bit set to force the rerun.
     */
    override fun invoke(composer: Composer, force: Int) = AppUtils.showVideoGrid(
        title, videoItems, navigateToVideo, modifier, gridState, contentPadding, label, itemOptions, onItemAction,
        itemHandler, composer, changed or 1,
    )
}
