// Stand-in for the video player SDK's internal ad tracking events and the hub interfaces that pass them on.
package com.bitmovin.player.core.ads

import com.bitmovin.player.core.admodel.LinearAd
import com.bitmovin.player.core.admodel.LinearAdItem
import kotlinx.coroutines.flow.SharedFlow
import vast.LinearErrorType

sealed class AdEvent {
    abstract val adItem: LinearAdItem
}

class AdReadyEvent(override val adItem: LinearAdItem) : AdEvent()
class AdStartedEvent(override val adItem: LinearAdItem, val isViewable: Boolean) : AdEvent()
class AdResumedEvent(override val adItem: LinearAdItem) : AdEvent()
class AdPausedEvent(override val adItem: LinearAdItem) : AdEvent()
class AdErrorEvent(override val adItem: LinearAdItem, val errorType: LinearErrorType) : AdEvent()
class AdQuartileEvent(override val adItem: LinearAdItem, val quartile: Quartile) : AdEvent()

/** Progress from [lastProgress] (null at the first report) to [progress], both in seconds of [duration]. */
class AdProgressEvent(
    override val adItem: LinearAdItem,
    val lastProgress: Double?,
    val progress: Double,
    val duration: Double,
) : AdEvent()

enum class Quartile { First, Second, Third, Completed }

object QuartileOffsets {
    /** The share of the ad's duration at which [quartile] is reached. */
    fun getOffset(quartile: Quartile): Double = when (quartile) {
        Quartile.First -> 0.25
        Quartile.Second -> 0.5
        Quartile.Third -> 0.75
        Quartile.Completed -> 1.0
    }
}

/** Where ad events are sent, and which linear ad is current. */
interface AdEventListener {
    fun emit(adEvent: AdEvent)
    fun setLinearAd(linearAd: LinearAd)
    fun clearLinearAd(linearAd: LinearAd)
    fun dispose()
}

/** Where ad events are read: the current linear ad and the stream of events. */
interface AdEventSource {
    val currentAd: LinearAdItem?
    val events: SharedFlow<AdEvent>
}
