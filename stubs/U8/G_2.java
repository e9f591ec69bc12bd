// Adapter: Feign's QueryMapEncoder under the obfuscated name the files use, with encode handed to d.
package U8;

import java.util.Map;

public interface G_2 extends feign.QueryMapEncoder {
    Map<String, Object> d(Object obj);

    @Override
    default Map<String, Object> encode(Object obj) {
        return d(obj);
    }
}
