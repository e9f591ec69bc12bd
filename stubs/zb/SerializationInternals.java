// Adapter: kotlinx.serialization's internal (bytecode-public) lookups and collection serializers, which Kotlin outside the library can't name.
package zb;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.HashSetSerializer;
import kotlinx.serialization.internal.PlatformKt;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PrimitivesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SerializationInternals {
    private SerializationInternals() {
    }

    /** constructSerializerForGivenTypeArgs */
    public static KSerializer<?> construct(KClass<?> kClass, KSerializer<?>[] args) {
        return PlatformKt.constructSerializerForGivenTypeArgs((KClass) kClass, (KSerializer<Object>[]) args);
    }

    /** serializerNotRegistered: throws */
    public static void notRegistered(KClass<?> kClass) {
        Platform_commonKt.serializerNotRegistered(kClass);
    }

    /** builtinSerializerOrNull */
    public static KSerializer<?> builtin(Object kClass) {
        return kClass instanceof KClass ? PrimitivesKt.builtinSerializerOrNull((KClass) kClass) : null;
    }

    public static KSerializer<?> hashSet(KSerializer<?> element) {
        return new HashSetSerializer(element);
    }

    public static KSerializer<?> hashMap(KSerializer<?> key, KSerializer<?> value) {
        return new HashMapSerializer(key, value);
    }
}
