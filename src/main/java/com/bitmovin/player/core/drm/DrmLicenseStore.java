/*
 * Stores one byte array in a file and reads it back, going through the b_2 wrapper built from the
 * same File rather than opening the file directly. write lays the data out as an int format
 * version (0), an int length, then the Base64 bytes; read checks that layout in the same order and
 * decodes it. Passing null to write, which clear does, calls store.a() and writes nothing. Checked
 * exceptions from either side are rethrown unchecked through sneakyThrow, so callers see them
 * without a throws clause.
 */
package com.bitmovin.player.core.drm;

import android.util.Base64;

import androidx.media3.common.util.Util;
import h2.b_2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

public class DrmLicenseStore {

    private final File file;
    /**
     * Created from the same File as file, so the existence check in read and the streams opened
     * here refer to one location.
     */
    private final b_2 store;

    public DrmLicenseStore(File storageFile) {
        file = storageFile;
        store = new b_2(storageFile);
    }

    public byte[] read() {
        try {
            // With no file there is nothing stored, and callers get null instead of an exception.
            if (!file.exists()) {
                return null;
            }

            try (DataInputStream input = new DataInputStream(store.b())) {
                int storedVersion = input.readInt();
                // Only version 0, the value write stores, passes this check; a larger number stops
                // the read before any payload is parsed.
                if (storedVersion > 0) {
                    throw new IOException("Unsupported drm file version: " + storedVersion);
                }
                int base64Size = input.readInt();
                byte[] base64 = new byte[base64Size];
                // A single read may return fewer bytes than asked for, or -1 at end of stream, and
                // either case is reported as an invalid file.
                if (base64Size != input.read(base64)) {
                    throw new IOException("Invalid drm file");
                }
                // Flag 0 is Base64.DEFAULT, the same flag write encodes with.
                return Base64.decode(base64, 0);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void write(byte[] data) {
        try {
            if (data == null) {
                // The null case returns before any stream is opened, so no version header is
                // written.
                store.a();
                return;
            }

            DataOutputStream output = null;
            try {
                output = new DataOutputStream(store.c());
                output.writeInt(0);

                byte[] base64 = Base64.encode(data, 0);
                // The length stored is that of the encoded bytes, not of the raw data, so read can
                // allocate exactly that many.
                output.writeInt(base64.length);
                output.write(base64);
                // Finish the atomic write: close the stream and drop the backup file.
                output.close();
                store.b.delete();
                // Clearing the reference turns the finally block's closeQuietly into a no-op after
                // a successful close; if anything above throws, the stream is closed quietly and
                // the exception still propagates.
                output = null;
            } finally {
                Util.closeQuietly(output);
            }

            int version = Util.SDK_INT;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void clear() {
        write(null);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails at runtime and the original throwable leaves
        // unchanged; the declared return type exists only so callers can write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
