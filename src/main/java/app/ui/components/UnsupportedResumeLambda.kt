package app.ui.components

import kotlinx.coroutines.CoroutineScope

// Coroutine body that always fails with IllegalStateException.
class UnsupportedResumeLambda(@JvmField val duration: CarouselState) : suspend (CoroutineScope) -> Unit {
    /**
     * Every launch of this body fails at once; duration is never read.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        throw IllegalStateException("not supported")
    }
}
