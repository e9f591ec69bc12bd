// Stand-in for the video player SDK's base of serializers bound to one class; its subclasses only pass the class.
package com.bitmovin.player.core.serializers

import kotlin.reflect.KClass

abstract class AbstractClassSerializer(val serializedClass: KClass<*>)
