// Stand-in for Sentry's SentryFileOutputStream.Factory under its obfuscated name: the stream is handed back as it is (nothing is traced).
package B9;

import java.io.File;
import java.io.FileOutputStream;

public final class g_2 {
    private g_2() {
    }

    public static FileOutputStream m(FileOutputStream stream, File file) {
        return stream;
    }
}
