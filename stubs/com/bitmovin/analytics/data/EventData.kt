// Stand-in for the Bitmovin analytics SDK's playback event record.
package com.bitmovin.analytics.data

open class EventData
