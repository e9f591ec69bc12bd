// Stand-in for the video player SDK's ID3 frames: the values of ID3 tags found in a stream.
package com.bitmovin.player.api.metadata.id3

import com.bitmovin.player.api.metadata.Metadata

abstract class Id3Frame(val id: String) : Metadata.Entry {
    override val type get() = "ID3"
}

class ApicFrame(
    id: String,
    val mimeType: String,
    val description: String?,
    val pictureType: Int,
    val pictureData: ByteArray,
) : Id3Frame(id)

class CommentFrame(id: String, val language: String, val description: String, val text: String) : Id3Frame(id)

class GeobFrame(
    id: String,
    val mimeType: String,
    val filename: String,
    val description: String,
    val data: ByteArray,
) : Id3Frame(id)

class TextInformationFrame(id: String, val description: String?, val value: String) : Id3Frame(id)

class UrlLinkFrame(id: String, val description: String?, val url: String) : Id3Frame(id)
