// Stand-in for the video player SDK's internal buffer monitor; the files only name it as a type that the buffer controller is made with.
package com.bitmovin.player.core.buffer

internal open class BufferMonitor
