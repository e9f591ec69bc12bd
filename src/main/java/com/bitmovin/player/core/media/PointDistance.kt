package com.bitmovin.player.core.media

import kotlin.math.abs

/**
 * Calculates the manhattan distance between this point and [other].
 */
internal fun UiState.manhattanDistance(other: UiState): Int {
    val dx = abs(other.column - column)
    val dy = abs(other.row - row)

    // Example: column 1, row 2 to column 4, row 0 gives 3 + 2 = 5.
    return dx + dy
}
