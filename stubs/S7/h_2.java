// Stand-in for Crashlytics' report file filters under their obfuscated name: kind 3 event files, kind 2 everything else.
package S7;

import java.io.File;
import java.io.FilenameFilter;

public final class h_2 implements FilenameFilter {
    private final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        boolean event = name.startsWith("event");
        return kind == 3 ? event : !event;
    }
}
