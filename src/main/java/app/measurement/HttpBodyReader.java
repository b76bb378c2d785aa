/*
 * Reads the whole body of an HTTP connection into a byte array, 1024 bytes at a time, and closes
 * the stream even when reading fails. As a ServiceTask it always reports itself as not enabled.
 */
package app.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpBodyReader extends ServiceTask
{
    @Override
    public final boolean isEnabled() {
        return false;
    }
    
    public HttpBodyReader(final AppContext appContext) {
        super(appContext);
    }
    
    public static byte[] readAllBytes(final HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // If getInputStream throws, the IOException reaches the caller and the finally block
            // finds the stream still null.
            inputStream = httpURLConnection.getInputStream();
            final byte[] b = new byte[1024];
            int read;
            // The loop stops on any read result of zero or less, so both -1 (end of stream) and 0
            // end it.
            while ((read = inputStream.read(b)) > 0) {
                byteArrayOutputStream.write(b, 0, read);
            }
            return byteArrayOutputStream.toByteArray();
        }
        finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }
}
