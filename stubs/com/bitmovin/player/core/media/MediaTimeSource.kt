// Stand-in for the video player SDK's internal media time source; the files only name it as a type that the seek controller is made with.
package com.bitmovin.player.core.media

internal open class MediaTimeSource
