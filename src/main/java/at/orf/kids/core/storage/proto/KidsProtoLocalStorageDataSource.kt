/*
 * Stores favorite profile ids in a protobuf-backed DataStore, exposes them as a flow of lists and
 * changes them through DataStore transactions. Each update block returns the same instance when
 * nothing changes. A flag set inside the block tells the caller whether the id was inserted or
 * removed. updateData suspends until the update is done, so the flag is read only after the block
 * has run.
 */
package at.orf.kids.core.storage.proto

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import m4.LocalStorageDataSource

class KidsProtoLocalStorageDataSource(
    private val favoriteProfilesDataStore: DataStore<FavoriteProfiles>,
) : LocalStorageDataSource {

    /**
     * Each stored value is mapped to its repeated sophora id field, in stored order.
     */
    override fun observeFavoriteProfileIds(): Flow<List<String>> =
        favoriteProfilesDataStore.data
            .map { favoriteProfiles ->
                favoriteProfiles.sophoraIdList
            }

    override suspend fun putFavoriteProfileId(sophoraId: String): Boolean {
        var inserted = false
        // Returning the unchanged instance lets DataStore skip writing, because the new data
        // equals the current data.
        favoriteProfilesDataStore.updateData { favoriteProfiles ->
            if (sophoraId in favoriteProfiles.sophoraIdList) {
                // Already favorite, no update needed
                favoriteProfiles
            } else {
                // Update is needed
                inserted = true
                // A new id is appended, so the list keeps insertion order.
                favoriteProfiles.toBuilder()
                    .addSophoraId(sophoraId)
                    .build()
            }
        }
        return inserted
    }

    override suspend fun removeFavoriteProfileId(sophoraId: String): Boolean {
        var removed = false
        favoriteProfilesDataStore.updateData { favoriteProfiles ->
            if (sophoraId in favoriteProfiles.sophoraIdList) {
                // Update is needed
                removed = true
                // The repeated field is rebuilt by clearing it and adding back the list minus the
                // id, which removes only the first match: [a, b, a] becomes [b, a].
                favoriteProfiles.toBuilder()
                    .clearSophoraId()
                    .addAllSophoraId(favoriteProfiles.sophoraIdList - sophoraId)
                    .build()
            } else {
                // Not already favorite, no update needed
                favoriteProfiles
            }
        }
        return removed
    }
}
