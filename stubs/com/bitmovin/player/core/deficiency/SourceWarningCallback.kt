// Stand-in for the video player SDK's internal source warning callback: where a data source reports a warning about its source.
package com.bitmovin.player.core.deficiency

import com.bitmovin.player.api.deficiency.SourceWarningCode

fun interface SourceWarningCallback {
    fun onSourceWarning(code: SourceWarningCode, message: String)
}
