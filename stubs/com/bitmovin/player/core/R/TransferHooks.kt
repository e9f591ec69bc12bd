// Stand-in for the player SDK's transfer-metrics hook and HLS playlist tracker factory under obfuscated names.
package com.bitmovin.player.core.R

import androidx.media3.exoplayer.hls.k
import androidx.media3.exoplayer.hls.playlist.o_2
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.bitmovin.player.core.A.s
import com.bitmovin.player.core.X.i_2
import com.bitmovin.player.core.X.m_2

object l {
    /** A transfer finished: the owner keeps its source and metrics. */
    @JvmStatic
    fun b(owner: s?, dataSource: m_2?, metrics: i_2?) {
        owner ?: return
        owner.lastSource = dataSource
        owner.lastMetrics = metrics
    }
}

/** The owner of the playlist tracker factory. */
class a_2

object g_2 {
    /** Makes the default playlist tracker. */
    @JvmStatic
    fun c(owner: a_2?, dataSourceFactory: k?, loadErrorHandlingPolicy: LoadErrorHandlingPolicy?, parserFactory: o_2?): androidx.media3.exoplayer.hls.playlist.s =
        androidx.media3.exoplayer.hls.playlist.c_2(dataSourceFactory!!, loadErrorHandlingPolicy!!, parserFactory!!)
}
