// Stand-in for the player SDK's load error classifier: which load errors a retry can't mend.
package com.bitmovin.player.core.deficiency

import androidx.media3.common.ParserException
import androidx.media3.datasource.HttpDataSource
import java.io.IOException

internal object ErrorClassifier {
    /** Content that can't be parsed, or a client error (4xx) other than a timeout or throttling. */
    fun isFatal(error: IOException): Boolean = when (error) {
        is ParserException -> error.contentIsMalformed
        is HttpDataSource.InvalidResponseCodeException ->
            error.responseCode in 400..499 && error.responseCode != 408 && error.responseCode != 429
        else -> false
    }
}
