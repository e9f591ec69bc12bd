// Stand-in for the video player SDK's internal grid cell: a column and a row.
package com.bitmovin.player.core.media

internal data class UiState(val column: Int, val row: Int)
