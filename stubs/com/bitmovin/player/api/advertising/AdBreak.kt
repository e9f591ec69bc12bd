// Stand-in for the video player SDK's AdBreak: an ad break the events name; the stand-in schedules no ads.
package com.bitmovin.player.api.advertising

interface AdBreak {
    val id: String
}
