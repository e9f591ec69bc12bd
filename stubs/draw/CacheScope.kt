// Stand-in for Compose UI's CacheDrawScope and DrawResult under made-up names: the cache keeps the draw-behind block it was given.
package draw

import drawing.DrawCallback

class CacheScope {
    var drawBehind: DrawCallback? = null

    /** onDrawBehind(block) */
    fun onDrawBehind(block: DrawCallback): DrawResult {
        // Unlike Compose's onDrawBehind, which draws the block and then the content, this only
        // keeps the block.
        drawBehind = block
        return DrawResult(block)
    }
}

/** What a cache build hands back: the block that draws. */
class DrawResult(val block: DrawCallback)
