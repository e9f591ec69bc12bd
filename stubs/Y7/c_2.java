// Stand-in for Crashlytics' file store under its obfuscated name: l_2 open sessions, n and o finalized reports, m native reports.
package Y7;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class c_2 {
    public final Object l_2;
    public final Object m;
    public final Object n;
    public final Object o;

    public c_2(File root) {
        l_2 = folder(root, "open-sessions");
        m = folder(root, "native-reports");
        n = folder(root, "reports");
        o = folder(root, "priority-reports");
    }

    private static File folder(File root, String name) {
        File folder = new File(root, name);
        folder.mkdirs();
        return folder;
    }

    /** The array as a list; a failed listing (null) is an empty one. */
    public static <T> List<T> w(T[] items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
    }

    /** The file of a session, its folder made first. */
    public File q(String sessionId, String name) {
        File session = new File((File) l_2, sessionId);
        session.mkdirs();
        return new File(session, name);
    }

    /** Deletes the file, or the folder with all it holds. */
    public static void v(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                v(child);
            }
        }
        file.delete();
    }
}
