// Stand-in for Firebase transport's SQLite event store and the storage roles it plays under made-up names.
package s6

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import o6.DropReason

interface EventStorage

interface HealthMetricsStorage

/** The store's clock. */
fun interface StoreClock {
    fun getTime(): Long
}

/** How long events are kept, in ms. */
class StoreConfig(@JvmField val eventCleanUpAge: Long)

class SqlEventStore(
    private val database: SQLiteDatabase,
    @JvmField val clock: StoreClock,
    @JvmField val config: StoreConfig,
) : EventStorage, HealthMetricsStorage {
    fun getDatabase(): SQLiteDatabase = database

    /** Adds count to the dropped events of this transport and reason. */
    fun recordDropped(count: Int, reason: DropReason, transportName: String) {
        val args = arrayOf(transportName, reason.code.toString())
        val updated = database.compileStatement(
            "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
        ).apply {
            bindLong(1, count.toLong())
            bindString(2, args[0])
            bindString(3, args[1])
        }.executeUpdateDelete()
        if (updated == 0) {
            database.compileStatement(
                "INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
            ).apply {
                bindString(1, args[0])
                bindString(2, args[1])
                bindLong(3, count.toLong())
            }.executeInsert()
        }
    }

    companion object {
        /** Runs the handler on the cursor, then closes it. */
        @JvmStatic
        fun withCursor(cursor: Cursor, handler: H5.CursorHandler): Any? = cursor.use { handler.apply(it) }
    }
}
