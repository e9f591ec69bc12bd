// Stand-in for the analytics SDK's playback event record.
package com.bitmovin.analytics.data

import java.util.UUID

open class EventData {
    var impressionId: String = UUID.randomUUID().toString()
    var state: String? = null
    var videoId: String? = null
    var startupTime = 0L
    var videoStartupTime = 0L
    var buffered = 0L
    var audioLanguage: String? = null
    var ssaiRelatedSample = false
}
