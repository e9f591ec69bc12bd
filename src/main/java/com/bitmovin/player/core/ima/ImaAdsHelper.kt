/*
 * Stateless helpers for ImaAdsController: a lazily created logger, a routine that attaches a fresh
 * AdManifest to an ad break and announces it as an AdManifestLoad event, and a routine that fills
 * an IMA UiConfig with supported media types, the disabled flag, converted UI elements and a VAST
 * load timeout.
 */
package com.bitmovin.player.core.ima

import com.bitmovin.player.api.advertising.ima.ImaUiElement
import com.bitmovin.player.api.advertising.ima.ImaUiType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdBreak2
import com.bitmovin.player.core.event.EventEmitter2
import com.bitmovin.player.core.util.MimeType
import com.bitmovin.player.core.util.toInternalValue
import imaapi.UiConfig
import logging.Logging

/**
 * Helper class for IMA (Interactive Media Ads) functionalities.
 */
internal object ImaAdsHelper {

    val logger by lazy { Logging.getLogger(ImaAdsController::class.java) }

    fun emitAdManifestLoad(adBreak: AdBreak2, eventEmitter: EventEmitter2) {
        // The manifest is stored on the ad break before the event is emitted, so listeners reading
        // adBreak.adManifest see the same instance.
        AdManifest(adBreak, null)
            .also { adBreak.adManifest = it }
            .let { PlayerEvent.AdManifestLoad(it, null) }
            .also { eventEmitter.emit(it) }
    }

    fun configureUi(
        uiConfig: UiConfig,
        uiElements: List<ImaUiElement>?,
        uiType: ImaUiType,
        vastLoadTimeout: Double,
    ) {
        uiConfig.apply {
            supportedMimeTypes = listOf(
                MimeType.Dash.mimeType(),
                MimeType.Hls.mimeType(),
                MimeType.Video.Mp4.mimeType(),
                MimeType.Video.WebM.mimeType(),
                MimeType.Video.H263.mimeType(),
                MimeType.Audio.Mp4.mimeType(),
                MimeType.Audio.Mpeg.mimeType(),
            )
            disabled = uiType == ImaUiType.Disabled
            // A null list leaves the config's existing uiElements unchanged, while an empty list
            // sets an empty set.
            uiElements?.let { elements ->
                this.uiElements = elements.map(ImaUiElementConverter::convert).toSet()
            }
            // toInt truncates toward zero, so a converted 2.7 becomes 2.
            this.vastLoadTimeout = vastLoadTimeout.toInternalValue().toInt()
        }
    }
}
