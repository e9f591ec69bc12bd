/*
 * Declares the suspend calls that load profiles, sections, the front page and videos. Callers run
 * them in coroutines, and MyContentViewModel catches what they throw.
 */
package domain

import at.orf.kids.core.api.models.Profile
import at.orf.kids.core.api.models.ProfileInfo
import at.orf.kids.core.api.models.Section
import at.orf.kids.core.api.models.Video

/** The content feed: every call fetches from the server. */
interface ContentRepository {
    /**
     * MyContentViewModel passes false here and filters the whole list itself.
     */
    suspend fun fetchAllProfiles(includeOnlyTeasableVideos: Boolean): List<ProfileInfo>

    /** Profiles keyed by the group they are listed under. */
    suspend fun fetchAllProfilesGrouped(): Map<String, List<ProfileInfo>>

    suspend fun fetchFrontpage(): List<Section>

    suspend fun fetchProfileById(id: String): Profile

    suspend fun fetchSectionById(id: String): Section

    suspend fun fetchVideoById(id: String): Video
}
