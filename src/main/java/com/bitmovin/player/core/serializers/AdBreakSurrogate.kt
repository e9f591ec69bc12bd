/*
 * Declares a serializable AdBreak whose id, schedule time, ads and optional replace-content
 * duration are all constructor properties, with each Ad encoded by whatever contextual serializer
 * the module provides.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed here, so renaming or moving the class does not change the type name
 * that is written.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.AdBreakSurrogate")
internal data class AdBreakSurrogate(
    override val id: String,
    override val scheduleTime: Double,
    override val ads: List<@Contextual Ad>,
    override val replaceContentDuration: Double?
) : AdBreak
