// Adapter: Guava's ImmutableList for media3's track-type lists, under a made-up name.
package collect;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TrackUtils {
    private TrackUtils() {
    }

    /** The track types of a single-type stream: a list of that one type. */
    public static ImmutableList<Integer> describeType(int trackType) {
        return ImmutableList.of(trackType);
    }

    /** The track types of a group list, as an immutable copy. */
    public static ImmutableList<Object> describeGroups(List<?> types) {
        return ImmutableList.copyOf(types);
    }
}
