// Stand-in for the video player SDK's offline content options: the entries a download offers, each with its state and the action asked for it.
package com.bitmovin.player.api.offline.options

/**
 * Offers no track or thumbnail entries, unlike the SDK's options.
 */
interface OfflineContentOptions

interface OfflineOptionEntry {
    /** What is asked for the entry; null while nothing is. */
    val action: OfflineOptionEntryAction?
}

interface ThumbnailOfflineOptionEntry : OfflineOptionEntry

enum class OfflineOptionEntryState {
    NotDownloaded,
    Downloading,
    Downloaded,
    Deleting,
}

enum class OfflineOptionEntryAction {
    Download,
    Delete,
}
