// Stand-in for Sentry's SentryFileInputStream: reads the wrapped file stream's file (nothing is traced).
package io.sentry.instrumentation.file;

import java.io.FileInputStream;
import java.io.IOException;

public final class SentryFileInputStream extends FileInputStream {
    private final FileInputStream delegate;

    public SentryFileInputStream(FileInputStream delegate) throws IOException {
        super(delegate.getFD());
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
