// Stand-in for Google Cast's MediaInfo: a media item as a receiver is told of it; plain values (ad, style and entity parts are kept untyped).
package com.google.android.gms.cast

class MediaInfo(
    val contentId: String,
    val streamType: Int,
    val contentType: String?,
    val metadata: MediaMetadata?,
    val streamDuration: Long,
    val mediaTracks: List<MediaTrack>?,
    val textTrackStyle: Any?,
    val customDataString: String?,
    val adBreaks: List<Any>?,
    val adBreakClips: List<Any>?,
    val entity: String?,
    val vmapAdsRequest: Any?,
    val startAbsoluteTime: Long,
    val atvEntity: String?,
    val contentUrl: String?,
    val hlsSegmentFormat: String?,
    val hlsVideoSegmentFormat: String?,
) {
    /** The stream duration in milliseconds (-1 when unknown) under the field name the SDK's Java code reads. */
    @JvmField
    val l: Long = streamDuration
}
