// Adapter: io.sentry.instrumentation.file.d_2 is Sentry's SentryFileOutputStream under its shrunk name: c(file, span,
// append) opens the traced stream (SentryFileOutputStream.Factory.create), the instance writes through it.
package io.sentry.instrumentation.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class d_2 extends OutputStream {
    private final FileOutputStream delegate;

    public d_2(FileOutputStream delegate) {
        this.delegate = delegate;
    }

    /**
     * The span argument is ignored in this stub.
     */
    public static FileOutputStream c(File file, Object span, boolean append) throws FileNotFoundException {
        return SentryFileOutputStream.Factory.create(new FileOutputStream(file, append), file);
    }

    public java.io.FileDescriptor getFD() throws IOException {
        return delegate.getFD();
    }

    /**
     * Writes go straight to the wrapped stream, unlike SentryFileOutputStream, which records file
     * I/O spans.
     */
    @Override
    public void write(int b) throws IOException {
        delegate.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        delegate.write(b, off, len);
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
