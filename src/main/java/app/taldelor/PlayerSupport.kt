/*
 * Small pieces the player view relies on: random view ids, a picture-in-picture handler, a lazily
 * made VideoKit singleton, readable names for the stream measurement fields, and the live manifest
 * URL.
 */
package app.taldelor

import app.activity.HostActivity
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.ui.PictureInPictureHandler
import java.util.UUID
import videoplayer.VideoKit
import app.labels.Labeled

/** A new id for one player view; analytics and the stream measurement both report it. */
fun generatePlayerId(): String = UUID.randomUUID().toString()

/** Lets [player] go on in picture-in-picture in [activity], which the manifest allows. */
class PlayerPictureInPictureHandler(val activity: HostActivity, val player: Player) : PictureInPictureHandler

/** The video kit that KidsApplication.configureVideoKit fills, under the name the player view uses. */
typealias TaldeLorKit = VideoKit

/**
 * Returns the stored instance if there is one. Otherwise it makes a new VideoKit and stores it in
 * instance, so later calls share that one kit.
 */
fun VideoKit.Companion.getInstance(): VideoKit = instance ?: VideoKit().also { instance = it }

/** The stream measurement setting: DisabledLabels, or a Labeled with its config URL and player id. */
val VideoKit.labelSet: Any? get() = playoutConfiguration

/** The stream measurement's config URL. */
val Labeled.league: String get() = name

/** The player id the stream measurement reports. */
val Labeled.homeTeam: String get() = description

/**
 * The live stream's manifest. The system property `kids.liveStreamUrl`, when set, names another one
 * (a local server in runs and tests).
 */
val liveStreamUrl: String
    get() = System.getProperty("kids.liveStreamUrl") ?: "https://live-stream.example/live/web12/drmqxa/manifest.mpd"
