package com.bitmovin.player.core.datasource

import androidx.media3.common.C
import androidx.media3.datasource.f_2
import androidx.media3.datasource.t_2
import com.bitmovin.player.api.network.HttpRequest
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.network.HttpResponse
import com.bitmovin.player.api.network.PreprocessHttpResponseCallback
import com.bitmovin.player.base.internal.util.ScopeProvider
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream

/**
 * Reads data from the given [baseDataSource] and constructs
 * a [HttpResponse] for the given [httpRequest] that is given to the provided [preprocessCallback].
 * The data read from the preprocessed response is then provided to the creator of this class.
 */
internal class PreprocessedHttpDataSource(
    private val httpRequest: HttpRequest,
    private val preprocessCallback: PreprocessHttpResponseCallback,
    private val dataSourceType: HttpRequestType,
    private val baseDataSource: t_2,
    private val scopeProvider: ScopeProvider,
    overallBytesToRead: Long
) {
    /**
     * The number of bytes that should be read from the DataSource.
     * If [C.LENGTH_UNSET] is used, we read until the end of the stream.
     */
    private val maxBytesToRead = DataSourceUtils.toIntLimit(overallBytesToRead) {
        // The whole body is held in one byte array, so lengths above Integer.MAX_VALUE are
        // rejected.
        throw IllegalStateException(
            "overallBytesToRead must be <= ${Integer.MAX_VALUE}"
        )
    }

    private var stream: ByteArrayInputStream? = null

    fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        // Returns -1 until available() has loaded the stream, so available() has to be called
        // first.
        return stream?.read(buffer, offset, length) ?: -1
    }

    fun close() {
        stream?.close()
    }

    fun available(): Int {
        // Every call reads the base source, runs the callback and replaces stream, blocking the
        // calling thread until this is done.
        return loadPreprocessedStream().available()
    }

    private fun buildResponse(data: ByteArray) = HttpResponse(
        httpRequest,
        baseDataSource.uri?.toString()
            ?: throw IllegalStateException("Uri in DataSource must not be null"),
        baseDataSource.responseCode,
        DataSourceUtils.toHeaderMap(baseDataSource.responseHeaders),
        data
    )

    private fun preprocessResponse(
        response: HttpResponse
    ): HttpResponse {
        // If the callback returns null, or its future yields null, the unprocessed response is
        // used.
        return preprocessCallback.preprocessHttpResponse(
            dataSourceType,
            response
        )?.get() ?: response
    }

    private suspend fun readDataSource(dataSource: f_2): ByteArray {
        // Reading runs on the IO dispatcher. C.LENGTH_UNSET reads to the end of the stream;
        // otherwise at most maxBytesToRead bytes are read.
        return withContext(scopeProvider.dispatchers.io) {
            if (maxBytesToRead != C.LENGTH_UNSET) {
                DataSourceUtils.readAll(dataSource, maxBytesToRead)
            } else {
                DataSourceUtils.readAll(dataSource)
            }
        }
    }

    private fun loadPreprocessedStream(): ByteArrayInputStream {
        // runBlocking bridges the suspending read into this synchronous API.
        return runBlocking {
            val data = readDataSource(baseDataSource)
            val response = buildResponse(data)
            val preprocessedData = preprocessResponse(response).body
            val stream = ByteArrayInputStream(preprocessedData)
            this@PreprocessedHttpDataSource.stream = stream

            stream
        }
    }
}
