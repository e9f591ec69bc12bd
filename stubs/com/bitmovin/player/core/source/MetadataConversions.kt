// Stand-in for the video player SDK's internal metadata conversion: media3's metadata as the player's, at a position.
package com.bitmovin.player.core.source

import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.id3.ApicFrame
import com.bitmovin.player.api.metadata.id3.CommentFrame
import com.bitmovin.player.api.metadata.id3.GeobFrame
import com.bitmovin.player.api.metadata.id3.TextInformationFrame
import com.bitmovin.player.api.metadata.id3.UrlLinkFrame
import com.bitmovin.player.core.emsg.EmsgConverter
import androidx.media3.extractor.metadata.emsg.EventMessage as MediaEventMessage
import androidx.media3.extractor.metadata.id3.ApicFrame as MediaApicFrame
import androidx.media3.extractor.metadata.id3.CommentFrame as MediaCommentFrame
import androidx.media3.extractor.metadata.id3.GeobFrame as MediaGeobFrame
import androidx.media3.extractor.metadata.id3.TextInformationFrame as MediaTextInformationFrame
import androidx.media3.extractor.metadata.id3.UrlLinkFrame as MediaUrlLinkFrame

/**
 * The entries the player has a type for (emsg and its ID3 frames) carry over field by field; any
 * other entry has no counterpart and is left out. [startTime] is in seconds.
 */
internal fun androidx.media3.common.Metadata.toMetadata(startTime: Double): Metadata {
    val entries = List(length()) { get(it) }.mapNotNull { entry ->
        when (entry) {
            is MediaEventMessage -> EmsgConverter.toEventMessage(entry)
            is MediaApicFrame -> ApicFrame(entry.id, entry.mimeType, entry.description, entry.pictureType, entry.pictureData)
            is MediaCommentFrame -> CommentFrame(entry.id, entry.language, entry.description, entry.text)
            is MediaGeobFrame -> GeobFrame(entry.id, entry.mimeType, entry.filename, entry.description, entry.data)
            is MediaTextInformationFrame -> TextInformationFrame(entry.id, entry.description, entry.values[0])
            is MediaUrlLinkFrame -> UrlLinkFrame(entry.id, entry.description, entry.url)
            else -> null
        }
    }
    return Metadata(entries, startTime)
}
