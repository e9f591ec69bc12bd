// Stand-in for the video player SDK's format support under the package its audio parts name: the quality package's FormatSupport.
package com.bitmovin.player.core.format

internal typealias FormatSupport = com.bitmovin.player.core.quality.FormatSupport
