// Stands in for ML Kit's image buffer builder that image.ImageBufferSpec copies (a buffer and its size).
package imaging;

import java.nio.ByteBuffer;

public final class ImageBufferBuilder {
    public ByteBuffer buffer;
    public int width;
    public int height;
}
