// Adapter: DataStore's single-process store, file storage and migration step under the made-up names the files use.
package app.datastore

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.FileStorage
import androidx.datastore.core.Serializer
import androidx.datastore.core.Storage
import app.policy.RetryPolicy
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * The store itself; app.datastore.ProtoStore fixes its message type. DataStore's own store class
 * is internal, so this hands on to the one DataStoreFactory makes from the same parts.
 */
class SingleProcessStore<T>(
    storage: Storage<T>,
    initTasks: List<MigrationSpec>,
    @Suppress("UNUSED_PARAMETER") corruptionHandler: RetryPolicy,
    scope: CoroutineScope,
) : DataStore<T> by DataStoreFactory.create(
    storage,
    // null makes the factory use its NoOpCorruptionHandler, the handler RetryPolicy stands for.
    null,
    @Suppress("UNCHECKED_CAST")
    initTasks.flatMap { it.migrations as List<DataMigration<T>> },
    scope,
)

/** File storage of [serializer]'s data in the file [produceFile] names. */
fun <T> StorageFactory(serializer: Serializer<T>, produceFile: () -> File): Storage<T> =
    FileStorage(serializer, produceFile = produceFile)

/** The start-up step that runs [migrations] before the first read. */
class MigrationSpec(@JvmField val migrations: List<Any>, @Suppress("UNUSED_PARAMETER") completion: Any?)
