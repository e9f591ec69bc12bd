// Stand-in for the video player SDK's internal scheduled metadata item: the metadata and its type name.
package com.bitmovin.player.core.emsg

import com.bitmovin.player.api.metadata.Metadata

internal data class MetadataHolder(val metadata: Metadata, val type: String)
