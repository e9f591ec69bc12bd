// Stand-in for mediarouter's MediaRouteDescriptor and its Builder: the description of one media route.
package androidx.mediarouter.media

import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle

/**
 * Values sit in plain properties, with no asBundle, fromBundle or isValid; mediarouter's
 * MediaRouteDescriptor keeps them in a Bundle that those methods hand out, read back and check.
 */
class MediaRouteDescriptor private constructor(builder: Builder) {
    val id: String = builder.id
    val name: String = builder.name
    val description: String? = builder.description
    val iconUri: Uri? = builder.iconUri
    val isEnabled: Boolean = builder.enabled
    val canDisconnect: Boolean = builder.canDisconnect
    val connectionState: Int = builder.connectionState
    val controlFilters: List<IntentFilter> = builder.controlFilters.toList()
    val playbackType: Int = builder.playbackType
    val deviceType: Int = builder.deviceType
    val volume: Int = builder.volume
    val volumeMax: Int = builder.volumeMax
    val volumeHandling: Int = builder.volumeHandling
    val extras: Bundle? = builder.extras
    val deduplicationIds: Set<String> = builder.deduplicationIds.toSet()

    class Builder(internal val id: String, internal val name: String) {
        internal var description: String? = null
        internal var iconUri: Uri? = null
        internal var enabled = true
        internal var canDisconnect = false
        internal var connectionState = 0
        internal val controlFilters = ArrayList<IntentFilter>()
        internal var playbackType = 1
        internal var deviceType = 0
        internal var volume = 0
        internal var volumeMax = 0
        internal var volumeHandling = 0
        internal var extras: Bundle? = null
        internal var deduplicationIds: Set<String> = emptySet()

        fun setDescription(description: String?) = apply { this.description = description }
        fun setIconUri(iconUri: Uri) = apply { this.iconUri = iconUri }
        fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }
        fun setCanDisconnect(canDisconnect: Boolean) = apply { this.canDisconnect = canDisconnect }
        fun setConnectionState(connectionState: Int) = apply { this.connectionState = connectionState }
        fun addControlFilters(filters: Collection<IntentFilter>) = apply { controlFilters.addAll(filters) }
        fun setPlaybackType(playbackType: Int) = apply { this.playbackType = playbackType }
        fun setDeviceType(deviceType: Int) = apply { this.deviceType = deviceType }
        fun setVolume(volume: Int) = apply { this.volume = volume }
        fun setVolumeMax(volumeMax: Int) = apply { this.volumeMax = volumeMax }
        fun setVolumeHandling(volumeHandling: Int) = apply { this.volumeHandling = volumeHandling }
        fun setExtras(extras: Bundle?) = apply { this.extras = extras?.let(::Bundle) }
        fun setDeduplicationIds(ids: Set<String>) = apply { deduplicationIds = ids.toSet() }
        fun build() = MediaRouteDescriptor(this)
    }
}
