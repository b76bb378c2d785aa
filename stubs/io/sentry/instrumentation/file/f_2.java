// Adapter: io.sentry.instrumentation.file.f_2 is Sentry's SentryFileWriter under its shrunk name (a writer over
// the traced file stream).
package io.sentry.instrumentation.file;

import java.io.OutputStreamWriter;

public final class f_2 extends OutputStreamWriter {
    public f_2(d_2 stream) {
        super(stream);
    }
}
