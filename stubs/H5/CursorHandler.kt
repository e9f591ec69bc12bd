// Stand-in for Firebase transport's event store cursor function under a made-up name: reads the drop counters into metrics.
package H5

import android.database.Cursor
import Db.MetricsBuilder
import s6.SqlEventStore

class CursorHandler(
    private val store: SqlEventStore,
    private val counts: MutableMap<Any?, Any?>,
    private val builder: MetricsBuilder,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    /** One row per log source and reason: counts are kept per log source, then the metrics are built. */
    @Suppress("UNCHECKED_CAST")
    fun apply(cursor: Cursor): Any? {
        while (cursor.moveToNext()) {
            val source = cursor.getString(0)
            val perReason = counts.getOrPut(source) { LinkedHashMap<Int, Long>() } as MutableMap<Int, Long>
            perReason[cursor.getInt(1)] = cursor.getLong(2)
        }
        builder.logSourceMetrics = counts.entries.map { it.key to it.value }.toMutableList()
        builder.window = store.clock.getTime()
        return builder.build()
    }
}
