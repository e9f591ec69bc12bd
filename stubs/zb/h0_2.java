// Adapter for kotlinx.serialization's built-in serializers by class under its obfuscated name: lookups hand on to the library's builtinSerializerOrNull.
package zb;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public final class h0_2 {
    public static final Map<KClass<?>, KSerializer<?>> a = new AbstractMap<KClass<?>, KSerializer<?>>() {
        @Override
        public KSerializer<?> get(Object key) {
            return SerializationInternals.builtin(key);
        }

        @Override
        public boolean containsKey(Object key) {
            return SerializationInternals.builtin(key) != null;
        }

        @Override
        public Set<Map.Entry<KClass<?>, KSerializer<?>>> entrySet() {
            // Unlike the library's map, size, isEmpty and iteration all throw here; only get and
            // containsKey work.
            throw new UnsupportedOperationException("Only lookups by class are handed on");
        }
    };

    private h0_2() {
    }
}
