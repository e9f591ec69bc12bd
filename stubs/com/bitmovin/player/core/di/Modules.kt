// Stand-in for the video player SDK's DI modules that its generated factories call: each provide method makes the part it names, from the inputs given.
package com.bitmovin.player.core.di

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper
import app.events2.MacroSource
import codec.MediaCodecSelector
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.error.PlaybackService
import com.bitmovin.player.core.error.TrackSource
import com.bitmovin.player.core.error.TrackStore
import com.bitmovin.player.core.events.ClockSource
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.license.PlayerLicense
import com.bitmovin.player.core.live.ThreadScheduler
import com.bitmovin.player.core.media.ClockSync
import com.bitmovin.player.core.media.MediaClock
import com.bitmovin.player.core.media.ScheduleGroup
import com.bitmovin.player.core.playback.DependencyHolderBase
import com.bitmovin.player.core.playback.PlaybackScope
import com.bitmovin.player.core.playback.PlaybackSettingsStore
import com.bitmovin.player.core.playback.PlaylistState
import com.bitmovin.player.core.player.AdConfig2
import com.bitmovin.player.core.player.AdViewGroupHolder
import com.bitmovin.player.core.player.AnalyticsCollector
import com.bitmovin.player.core.player.MediaSession
import com.bitmovin.player.core.player.PlayerCore
import com.bitmovin.player.core.player.PlayerEventBus
import com.bitmovin.player.core.player.PlayerModules
import com.bitmovin.player.core.player.SourceLoader

/**
 * Provider methods grouped by area into one class and several objects; they keep no state and
 * never call one another, so one provider's result can be passed in as another's input, as the
 * looper from provideMainLooper can feed provideHandler. Several ignore inputs:
 * provideSourceLoader uses only context and config, providePlayerCore only config and scope
 * provider, and both providePlaybackService methods use none.
 */
class AndroidModule {
    fun provideAssetManager(context: Context): AssetManager = context.assets
    fun provideMainLooper(context: Context): Looper = context.mainLooper
    fun provideHandler(looper: Looper): Handler = Handler(looper)
    fun providePreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_player", Context.MODE_PRIVATE)
}

object ClockModule {
    fun provideMediaClock(): MediaClock = MediaClock()
    fun provideSessionClock(): MediaClock = MediaClock()
    fun provideTrackClock(): MediaClock = MediaClock()
    fun provideClockSync(a: MediaClock, b: MediaClock, c: MediaClock): ClockSync = ScheduleGroup(listOf(a, b, c))
}

object CodecSelectorModule {
    fun provideCodecSelector(): MediaCodecSelector = MediaCodecSelector.DEFAULT
}

object EngineModule {
    fun provideDashEngine(): androidx.media3.exoplayer.dash.a_2 = androidx.media3.exoplayer.dash.a_2()
    fun provideEventEmitter(clockSource: ClockSource, emitter: EventEmitter2): EventEmitter3 = EventEmitter3(clockSource, emitter)
}

/** Licence and DRM parts (the name is the obfuscated module's). */
object AspectRatio {
    fun provideDrmSession(drmConfig: MacroSource): drm.DrmSession = drm.DrmSession(drmConfig)
    fun provideLicense(config: PlayerConfig): PlayerLicense = PlayerLicense(config.key)
}

/** Ad and source-loading parts (the name is the obfuscated module's). */
object VastAdDetails {
    fun provideAdConfig(config: PlayerConfig): AdConfig2 = AdConfig2(config)
    fun provideAdViewGroup(): AdViewGroupHolder = AdViewGroupHolder()
    fun provideSourceLoader(context: Context, config: PlayerConfig, metrics: DependencyHolderBase, analytics: AnalyticsCollector): SourceLoader =
        SourceLoader(context, config)
}

object MainModule {
    fun provideMediaSession(context: Context, sourceLoader: SourceLoader, services: AdViewGroupHolder): MediaSession =
        MediaSession(context, sourceLoader, services)

    fun providePlayerCore(
        stateStore: PlaybackScope,
        clock: EventEmitter2,
        scopeProvider: ScopeProvider,
        config: PlayerConfig,
        settings: ThreadScheduler,
        eventBus: PlayerEventBus,
        services: PlayerModules,
        module: AdViewGroupHolder,
    ): PlayerCore = PlayerCore(config, scopeProvider)
}

object PlaybackSettingsModule {
    fun providePlaybackSettings(config: PlayerConfig): PlaybackSettingsStore = PlaybackSettingsStore(config)
}

object PlaybackModule {
    fun providePlaylistState(playerConfig: PlayerConfig, playlistConfig: PlaylistConfig): PlaylistState = PlaylistState(playerConfig, playlistConfig)
    fun providePlaybackService(trackStore: TrackStore, settings: ThreadScheduler): PlaybackService = PlaybackService()
}

object TrackSourceModule {
    fun providePlaybackService(source: TrackSource, settings: ThreadScheduler): PlaybackService = PlaybackService()
}

object ScopeModule {
    fun provideScope(): ScopeProvider = ScopeProvider.create()
}

object StreamConfigModule {
    fun provideStreamConfig(config: PlayerConfig): streaming.PlayerApi = streaming.PlayerApi(config)
}
