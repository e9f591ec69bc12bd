// Stand-in for the video player SDK's internal player parts (stores, settings, session, core) that its generated factories hand around; they only keep what they were made with.
package com.bitmovin.player.core.player

import android.content.Context
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.base.internal.util.ScopeProvider

open class PlayerStore
open class PlayerSettingsStore
open class PlayerEventBus
open class PlayerModules
open class AnalyticsCollector
open class AdViewGroupHolder

/** The ad settings read from a player config. */
open class AdConfig2(val playerConfig: PlayerConfig)

open class SourceLoader(val context: Context, val config: PlayerConfig)

open class MediaSession(val context: Context, val sourceLoader: SourceLoader, val adViewGroupHolder: AdViewGroupHolder)

open class PlayerCore(val config: PlayerConfig, val scopeProvider: ScopeProvider)
