// Adapter for media3's PositionHolder under a made-up name: where a read asks the next read to start.
package app.io

import androidx.media3.extractor.PositionHolder

class ReadBuffer {
    @JvmField
    val positionHolder = PositionHolder()
}
