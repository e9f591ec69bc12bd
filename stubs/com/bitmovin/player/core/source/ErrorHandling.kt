// Stand-in for the video player SDK's internal error mapper and error reporter of a source, as types its generated factories hand around.
package com.bitmovin.player.core.source

open class ErrorMapper

open class ErrorReporter
