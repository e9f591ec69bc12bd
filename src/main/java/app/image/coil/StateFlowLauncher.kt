package app.image.coil

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest

/**
 * Loads the latest request of [painter] whenever it changes and pushes the resulting states to it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun StateFlowLauncher(painter: AsyncImagePainter): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { painter.request }
        .mapLatest(ImageStateLoader(painter))
        .collect(PainterStateCollector(painter))
}
