/*
 * Returns the a string of the base URL entry chosen by the exclusion list's c, or of the first
 * entry when c returns null; an empty list then throws.
 */
package com.bitmovin.player.core.dash

import androidx.media3.exoplayer.dash.a_2
import androidx.media3.exoplayer.dash.manifest.a
import androidx.media3.exoplayer.dash.manifest.b_2

internal class BaseUrlSelector(private val baseUrlExclusionList: a_2) : StringListConverter {
    override fun selectBaseUrl(urls: MutableList<b_2>): String {
        val baseUrl = baseUrlExclusionList.c(urls) ?: urls.first()
        return baseUrl.a
    }
}
