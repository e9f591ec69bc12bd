package com.bitmovin.player.core.serializers

/**
 * All behaviour comes from AbstractClassSerializer, which is given the InternalPlayer class.
 */
object PlayerSerializer : AbstractClassSerializer(com.bitmovin.player.core.player.InternalPlayer::class)
