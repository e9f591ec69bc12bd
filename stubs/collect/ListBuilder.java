// Adapter: Guava's Lists.transform under a made-up name.
package collect;

import com.google.common.collect.Lists;

import java.util.List;

import mapping.Mapper;

public final class ListBuilder {
    private ListBuilder() {
    }

    /** A view of the list with each element passed through the mapper. */
    public static List<Object> mapAll(Mapper mapper, List<?> list) {
        return Lists.transform(list, mapper::apply);
    }
}
