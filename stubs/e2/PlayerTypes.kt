// Adapter: media3's player types under their obfuscated names (media3 1.4.1's classes), for Kotlin callers that import them.
package e2

import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.analytics.AnalyticsListener

typealias J_2 = androidx.media3.common.MediaMetadata
typealias O_2 = androidx.media3.common.PlaybackParameters
typealias P_2 = Player.Commands
typealias T_2 = Player.PositionInfo
typealias U_2 = Player
typealias e_2 = androidx.media3.common.AudioAttributes
typealias j0_2 = androidx.media3.common.TrackSelectionParameters
typealias k = androidx.media3.common.DeviceInfo
typealias n0_2 = androidx.media3.common.VideoSize

/** The position's media item (window) index. */
val Player.PositionInfo.b: Int get() = mediaItemIndex

/** The position's period uid; null when it has none (the callers read `d` as it). */
val Player.PositionInfo.d: Any? get() = periodUid

/** The player's current timeline at the event. */
val AnalyticsListener.EventTime.f: Timeline get() = currentTimeline
