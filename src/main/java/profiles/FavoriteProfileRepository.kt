/*
 * Exposes the stored favourite ids as a Flow of lists, and put and remove report through their
 * Boolean whether the call changed the stored ids.
 */
package profiles

import kotlinx.coroutines.flow.Flow

/** The ids of the profiles marked as favourite, kept on the device. */
interface FavoriteProfileRepository {
    fun observeFavoriteProfileIds(): Flow<List<String>>

    /** False when the id was already stored. */
    suspend fun putFavoriteProfileId(sophoraId: String): Boolean

    /** False when the id was not stored. */
    suspend fun removeFavoriteProfileId(sophoraId: String): Boolean
}
