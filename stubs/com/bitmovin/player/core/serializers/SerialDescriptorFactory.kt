// Adapter: kotlinx.serialization's SerialDescriptor(serialName, original) under the name the cue serializers call it by.
package com.bitmovin.player.core.serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

internal object SerialDescriptorFactory {
    @OptIn(ExperimentalSerializationApi::class)
    fun named(serialName: String, original: SerialDescriptor): SerialDescriptor = SerialDescriptor(serialName, original)
}
