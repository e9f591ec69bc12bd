/*
 * Keeps one content API client per client interface and rebuilds it when the app config's feed URL
 * changes. Each get reads the current config, converting it with the fallback config, and compares
 * its apiBaseUrl with the URL the cached client was built for. It then returns that client or
 * builds a new Feign target through NetworkClient. The five subclasses each set the client
 * interface, so each keeps its own cache.
 */
package app.di3

import app.network.NetworkClient
import at.orf.kids.core.api.client.FrontpageClient
import at.orf.kids.core.api.client.ProfileClient
import at.orf.kids.core.api.client.ProfileGroupedClient
import at.orf.kids.core.api.client.SectionClient
import at.orf.kids.core.api.client.VideoClient
import at.orf.kids.core.config.AppConfigService
import at.orf.kids.core.config.KidsAppConfig
import at.orf.kids.core.config.toKidsAppConfig
import feign.Target

/**
 * Builds the content API client against the feed URL of the current app config. The remote
 * config may move the feed, so the client is rebuilt whenever apiBaseUrl changes.
 */
open class ClientProvider<T> internal constructor(
    private val networkClient: NetworkClient,
    private val appConfigService: AppConfigService,
    private val fallbackConfig: KidsAppConfig,
    private val clientClass: Class<T>,
) {
    /**
     * The URL the cached client was built for, paired with that client; it is null until the first
     * get. Only one pair is kept, so returning to an earlier URL builds that client again.
     */
    private var client: Pair<String, T>? = null

    /**
     * The config is read on every call, even when the cached client ends up being returned.
     */
    suspend fun get(): T {
        val baseUrl = appConfigService.getConfig().toKidsAppConfig(fallbackConfig).apiBaseUrl
        // Example: calls made at URLs A, A, B, A build three clients. The second call reuses the
        // first client, B replaces it, and the last A must be built again.
        client?.let { (url, cached) -> if (url == baseUrl) return cached }
        // HardCodedTarget binds the interface to this one base URL, so a client never follows a
        // later config change by itself; only the next get replaces it.
        val created = networkClient.newInstance(Target.HardCodedTarget(clientClass, baseUrl))
        // The cache is written only after the client is built, so a failing newInstance leaves the
        // previous pair in place.
        client = baseUrl to created
        return created
    }
}

/**
 * Sets the provider to FrontpageClient; clientClass must be that interface's class, since the
 * target is built from it.
 */
class FrontpageClientFactory internal constructor(
    networkClient: NetworkClient,
    appConfigService: AppConfigService,
    fallbackConfig: KidsAppConfig,
    clientClass: Class<FrontpageClient>,
) : ClientProvider<FrontpageClient>(networkClient, appConfigService, fallbackConfig, clientClass)

class ProfileClientFactory internal constructor(
    networkClient: NetworkClient,
    appConfigService: AppConfigService,
    fallbackConfig: KidsAppConfig,
    clientClass: Class<ProfileClient>,
) : ClientProvider<ProfileClient>(networkClient, appConfigService, fallbackConfig, clientClass)

class ProfileGroupedClientFactory internal constructor(
    networkClient: NetworkClient,
    appConfigService: AppConfigService,
    fallbackConfig: KidsAppConfig,
    clientClass: Class<ProfileGroupedClient>,
) : ClientProvider<ProfileGroupedClient>(networkClient, appConfigService, fallbackConfig, clientClass)

class SectionClientFactory internal constructor(
    networkClient: NetworkClient,
    appConfigService: AppConfigService,
    fallbackConfig: KidsAppConfig,
    clientClass: Class<SectionClient>,
) : ClientProvider<SectionClient>(networkClient, appConfigService, fallbackConfig, clientClass)

class VideoClientFactory internal constructor(
    networkClient: NetworkClient,
    appConfigService: AppConfigService,
    fallbackConfig: KidsAppConfig,
    clientClass: Class<VideoClient>,
) : ClientProvider<VideoClient>(networkClient, appConfigService, fallbackConfig, clientClass)
