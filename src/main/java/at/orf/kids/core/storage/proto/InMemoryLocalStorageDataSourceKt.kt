@file:JvmName("InMemoryLocalStorageDataSourceKt")

package at.orf.kids.core.storage.proto

import m4.LocalStorageDataSource

/**
 * Creates an in-memory [LocalStorageDataSource] with the given favorite data.
 *
 * All data is kept in memory only and is not persisted, so it is lost when
 * the process is killed.
 */
fun inMemoryLocalStorageDataSource(
    initialFavoriteProfileIds: List<String> = emptyList(),
): LocalStorageDataSource =
    InMemoryLocalStorageDataSource(
        initialFavoriteProfileIds = initialFavoriteProfileIds,
    )
