/*
 * Keeps favorite profile ids only in a MutableStateFlow, so observers see every change at once and
 * the list is lost with the instance. Put and remove return whether the list changed.
 */
package at.orf.kids.core.storage.proto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import m4.LocalStorageDataSource

internal class InMemoryLocalStorageDataSource(
    initialFavoriteProfileIds: List<String> = emptyList(),
) : LocalStorageDataSource {

    /**
     * A StateFlow gives each new collector the current list and skips emitting a list equal to the
     * previous one.
     */
    private val favoriteProfileIds = MutableStateFlow(initialFavoriteProfileIds)

    override fun observeFavoriteProfileIds(): Flow<List<String>> =
        favoriteProfileIds

    override suspend fun putFavoriteProfileId(sophoraId: String): Boolean {
        if (sophoraId in favoriteProfileIds.value) return false // no change needed
        // With [a, b], putting a returns false and leaves the list unchanged, while putting c
        // yields [a, b, c].
        favoriteProfileIds.update { it + sophoraId }
        return true // insertion confirmed
    }

    override suspend fun removeFavoriteProfileId(sophoraId: String): Boolean {
        if (sophoraId !in favoriteProfileIds.value) return false // no change needed
        // List minus an element drops only its first occurrence, so [a, b, a] becomes [b, a].
        favoriteProfileIds.update { it - sophoraId }
        return true // removal confirmed
    }
}
