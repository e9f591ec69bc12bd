/*
 * Builds a transfer-end listener that turns the metrics of each finished HTTP request into a
 * DownloadFinished source event on the given emitter, converting the duration from milliseconds to
 * seconds.
 */
package com.bitmovin.player.core.R

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.event.EventEmitter
import com.bitmovin.player.core.datasource.MetricsHttpDataSource
import com.bitmovin.player.core.media.toSeconds

internal fun createDownloadListener(
    eventEmitter: EventEmitter,
): MetricsHttpDataSource.TransferEndListener =
    MetricsHttpDataSource.TransferEndListener { _, requestMetrics ->
        val requestType = requestMetrics.requestType
        val url = requestMetrics.url
        // Null when the final URI equals the requested URL, so the event only carries a final URL
        // that differs from the one requested.
        val finalUrl = requestMetrics.finalUri.takeUnless { it == url }

        eventEmitter.emit(
            SourceEvent.DownloadFinished(
                requestType,
                url,
                finalUrl,
                requestMetrics.durationMs.toSeconds(),
                requestMetrics.responseCode,
                requestMetrics.bytesTransferred,
                requestMetrics.isSuccess,
            ),
        )
    }
