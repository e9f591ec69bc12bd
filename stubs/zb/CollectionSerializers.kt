// Adapter for kotlinx.serialization's collection, map, pair/entry and array serializers under their obfuscated merged names; kind picks the collection.
@file:OptIn(ExperimentalSerializationApi::class)
@file:Suppress("UNCHECKED_CAST")

package zb

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.SetSerializer

/** kind 0 ArrayList, 1 HashSet, 2 LinkedHashSet */
fun d_2(element: KSerializer<*>, kind: Int): KSerializer<*> = when (kind) {
    0 -> ListSerializer(element as KSerializer<Any?>)
    1 -> SerializationInternals.hashSet(element)
    else -> SetSerializer(element as KSerializer<Any?>)
}

/** kind 0 HashMap, 1 LinkedHashMap */
fun F_2(key: KSerializer<*>, value: KSerializer<*>, kind: Int): KSerializer<*> =
    if (kind == 0) SerializationInternals.hashMap(key, value) else MapSerializer(key as KSerializer<Any?>, value as KSerializer<Any?>)

/** kind 0 Map.Entry, 1 Pair */
fun T_2(key: KSerializer<*>, value: KSerializer<*>, kind: Int): KSerializer<*> =
    if (kind == 0) MapEntrySerializer(key as KSerializer<Any?>, value as KSerializer<Any?>)
    else PairSerializer(key as KSerializer<Any?>, value as KSerializer<Any?>)

/** an array of the component class */
fun i0_2(componentClass: KClass<Any>, element: KSerializer<*>): KSerializer<*> =
    ArraySerializer(componentClass, element as KSerializer<Any>)
