// Stand-in for Crashlytics' report file comparators under their obfuscated name: kind 8 latest name first, kind 9 oldest name first.
package D0;

import java.io.File;
import java.util.Comparator;

public final class B_2 implements Comparator<File> {
    private final int kind;

    public B_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        // Session ids and event counters grow over time, so names sort by age.
        int byName = a.getName().compareTo(b.getName());
        return kind == 8 ? -byName : byName;
    }
}
