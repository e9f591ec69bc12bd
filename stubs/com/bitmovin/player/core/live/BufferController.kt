// Stand-in for the video player SDK's internal buffer controller as its generated factory builds it: it keeps the buffer monitor it is made with.
package com.bitmovin.player.core.live

import com.bitmovin.player.core.buffer.BufferMonitor

internal class BufferController(val bufferMonitor: BufferMonitor)
