// Stand-in for the video player SDK's internal source config helpers as the media item mapping calls them: a source's MIME type, and seconds as milliseconds.
package com.bitmovin.player.core.media

import com.bitmovin.player.api.source.SourceConfig

/** The MIME type of the source's type. */
internal fun SourceConfig.toSourceType(): String = SourceConfigMapper.getContentType(this)

/** These seconds in milliseconds. */
internal val Double.milliseconds: Long get() = TimeConverter.toMilliseconds(this)
