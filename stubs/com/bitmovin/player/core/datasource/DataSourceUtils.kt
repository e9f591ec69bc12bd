// Stand-in for the player SDK's data source helpers: reading an opened media3 DataSource, its headers as one map.
package com.bitmovin.player.core.datasource

import androidx.media3.common.C
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSourceUtil
import java.io.ByteArrayOutputStream

internal object DataSourceUtils {
    /** [value] as an Int; C.LENGTH_UNSET stays; a larger value calls [onOverflow]. */
    inline fun toIntLimit(value: Long, onOverflow: () -> Nothing): Int =
        if (value > Int.MAX_VALUE) onOverflow() else value.toInt()

    /** One value per header name (repeated values joined by ", "); the status line's null name is left out. */
    fun toHeaderMap(headers: Map<String, List<String>>): Map<String, String> =
        headers.entries
            .filter { (it.key as String?) != null }
            .associate { it.key to it.value.joinToString(", ") }

    /** Everything the opened [dataSource] still gives. */
    fun readAll(dataSource: DataSource): ByteArray = DataSourceUtil.readToEnd(dataSource)

    /** At most [maxBytes] bytes of the opened [dataSource], fewer when it ends first. */
    fun readAll(dataSource: DataSource, maxBytes: Int): ByteArray {
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        while (out.size() < maxBytes) {
            val read = dataSource.read(buffer, 0, minOf(buffer.size, maxBytes - out.size()))
            if (read == C.RESULT_END_OF_INPUT) break
            out.write(buffer, 0, read)
        }
        return out.toByteArray()
    }
}
