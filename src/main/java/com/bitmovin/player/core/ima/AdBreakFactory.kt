/*
 * Builds AdBreakData from an ad-break event map: "adBreakTime" is parsed to a double, classified
 * into a position label, and paired with a new random identifier. A parse failure falls back to
 * 0.0 and is reported through both the callback and the logger.
 */
package com.bitmovin.player.core.ima

import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.core.advertising.AdBreak
import logging.LoggerFactory
import java.util.Locale
import java.util.UUID

internal object AdBreakFactory {
    val logger = LoggerFactory.forClass(AdBreak::class.java)

    fun parseAdBreak(
        event: Map<String?, Any?>,
        duration: kotlin.Double?,
        handleWarning: (String) -> Unit,
    ): AdBreakData {
        return buildAdBreak(event, duration, handleWarning)
    }

    private fun buildAdBreak(
        event: Map<String?, Any?>,
        duration: kotlin.Double?,
        handleWarning: (String) -> Unit,
    ): AdBreakData {
        // A non-null value that is not a String makes this cast throw instead of falling back.
        val breakTime = event["adBreakTime"] as String?
        // A missing break time is treated as a pre-roll without a warning
        var time = if (breakTime != null) {
            try {
                breakTime.toDouble()
            } catch (e: NumberFormatException) {
                val parseErrorMessage = "Couldn't convert adBreakTime string to double. Value: 0.0"
                handleWarning.invoke(parseErrorMessage)
                logger.warn(parseErrorMessage)
                0.0
            }
        } else {
            0.0
        }

        val breakPosition: String
        // Examples: "0" gives "pre"; "-1" gives "post", with time replaced by duration, or by
        // Double.MIN_VALUE when duration is null; "30" gives "30.000000", since %f prints six
        // decimals and Locale.ROOT keeps the dot separator.
        if (time == 0.0) {
            breakPosition = "pre"
        } else if (time == -1.0) {
            breakPosition = "post"
            time = duration ?: Double.MIN_VALUE
        } else {
            breakPosition = String.format(Locale.ROOT, "%f", time)
        }

        val id = UUID.randomUUID().toString()
        val adSource = AdTag("", AdTagType.Vast)

        return AdBreakData(identifier = id, replaceContentDuration = time, adBreakTimeString = breakPosition, adSource = adSource)
    }
}
