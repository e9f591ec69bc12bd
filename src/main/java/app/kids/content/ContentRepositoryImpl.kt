/*
 * Fetches kids content (profiles, grouped profiles, the frontpage, sections and videos) from
 * remote clients. Every fetch first runs ensureNetworkAvailable, then gets a client from its
 * provider and makes one call. A FeignException from that call is rethrown as a RestException that
 * keeps the HTTP status and the original cause. Profile and section lookups also read a maximum
 * item count from the app config before the request.
 */
package app.kids.content

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import at.orf.kids.core.config.AppConfigService
import at.orf.kids.core.config.KidsAppConfig
import at.orf.kids.core.config.toKidsAppConfig
import at.orf.kids.core.network.NetworkUnavailableException
import at.orf.kids.core.network.RestException
import app.di3.FrontpageClientFactory as FrontpageClientProvider
import app.di3.ProfileClientFactory as ProfileClientProvider
import app.di3.ProfileGroupedClientFactory as ProfileGroupedClientProvider
import app.di3.SectionClientFactory as SectionClientProvider
import app.di3.VideoClientFactory as VideoClientProvider
import domain.ContentRepository
import feign.FeignException

/**
 * All collaborators come in through the constructor and no mutable fields exist; each fetch calls
 * its provider's get() anew instead of holding a client.
 */
class ContentRepositoryImpl (
    private val appConfigService: AppConfigService,
    private val kidsAppConfig: KidsAppConfig,
    private val frontpageClientProvider: FrontpageClientProvider,
    private val sectionClientProvider: SectionClientProvider,
    private val profileClientProvider: ProfileClientProvider,
    private val profileGroupedClientProvider: ProfileGroupedClientProvider,
    private val videoClientProvider: VideoClientProvider,
    private val connectivityManager: ConnectivityManager
): ContentRepository {
    /**
     * @throws NetworkUnavailableException if not connected or internet is lost
     **/
    fun ensureNetworkAvailable() {
        // A null active network means no default network, so the check throws before any
        // capability lookup.
        val activeNetwork = connectivityManager.activeNetwork
        if (activeNetwork == null) {
            throw NetworkUnavailableException("Not connected to any network")
        }
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        if (
            capabilities == null
        ) {
            // without capability information the network is assumed to be usable
            return
        }

        // Both capabilities are required: for example, a network reporting INTERNET but not yet
        // VALIDATED (such as a captive portal) still throws.
        if (
            !(
                capabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET,
                ) &&
                capabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                )
            )
        ) {
            throw NetworkUnavailableException("Active network doesn't provide internet")
        }
    }
    /**
     * NetworkUnavailableException is not a FeignException, so it passes through this catch
     * unwrapped; only client failures become RestException.
     */
    override suspend fun fetchAllProfiles(includeOnlyTeasableVideos: Boolean) = try {
        ensureNetworkAvailable()
        profileClientProvider.get().getAllProfiles(includeOnlyTeasableVideos)
    } catch (exception: FeignException) {
        throw RestException(exception.status(), "Error while fetching all profiles.", exception)
    }

    override suspend fun fetchAllProfilesGrouped() = try {
        ensureNetworkAvailable()
        // The grouped fetch always passes a fixed false, unlike fetchAllProfiles, which forwards
        // the caller's flag.
        profileGroupedClientProvider.get().getAllProfilesGrouped(false)
    } catch (exception: FeignException) {
        throw RestException(exception.status(), "Error while fetching all profiles grouped.", exception)
    }

    override suspend fun fetchFrontpage() = try {
        ensureNetworkAvailable()
        frontpageClientProvider.get().getFrontpage()
    } catch (exception: FeignException) {
        throw RestException(exception.status(), "Error while fetching frontpage.", exception)
    }

    /**
     * The config is fetched and converted using the injected KidsAppConfig on every call; nothing
     * is cached here.
     */
    suspend fun getMaxSectionItemCount(): Int {
        val appConfig = appConfigService.getConfig().toKidsAppConfig(kidsAppConfig)
        return appConfig.maximumSectionItemCount
    }

    override suspend fun fetchProfileById(id: String) = try {
        ensureNetworkAvailable()
        val profileClient = profileClientProvider.get()
        // Any exception from the config read other than FeignException escapes this catch
        // unchanged.
        val maxItems = getMaxSectionItemCount()
        profileClient.getProfileById(id, maxItems, 0)
    } catch (exception: FeignException) {
        throw RestException(exception.status(), "Error while fetching profile by ID.", exception)
    }

    override suspend fun fetchSectionById(id: String) = try {
        ensureNetworkAvailable()
        val sectionClient = sectionClientProvider.get()
        val maxItems = getMaxSectionItemCount()
        // Same order as fetchProfileById: network check, client, item limit, then a request with a
        // fixed 0 as last argument.
        sectionClient.getSectionById(id, maxItems, 0)
    } catch (exception: FeignException) {
        throw RestException(exception.status(), "Error while fetching section by ID.", exception)
    }

    override suspend fun fetchVideoById(id: String) = try {
        ensureNetworkAvailable()
        videoClientProvider.get().getVideoById(id)
    } catch (exception: FeignException) {
        throw RestException(exception.status(), "Error while fetching video by ID.", exception)
    }
}
