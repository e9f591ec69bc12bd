// Stand-in for Tink's MutableSerializationRegistry under a made-up name: four lists of registered serializers and parsers.
package ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ParameterRegistry {
    public static final ParameterRegistry INSTANCE = new ParameterRegistry();

    public final List<Object> first = new CopyOnWriteArrayList<>();
    public final List<Object> second = new CopyOnWriteArrayList<>();
    public final List<Object> third = new CopyOnWriteArrayList<>();
    public final List<Object> fourth = new CopyOnWriteArrayList<>();

    /**
     * Appends with no check, so duplicates pile up; Tink's registry throws
     * GeneralSecurityException on a conflicting re-registration.
     */
    public void registerFirst(Object entry) {
        first.add(entry);
    }

    public void registerSecond(Object entry) {
        second.add(entry);
    }

    public void registerThird(Object entry) {
        third.add(entry);
    }

    public void registerFourth(Object entry) {
        fourth.add(entry);
    }
}
