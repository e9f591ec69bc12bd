/*
 * Reuses AdBreakSerializer's behaviour, bound to the Singleton class.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ads.Singleton

internal object SingletonSerializer : AdBreakSerializer(Singleton::class)
