/*
 * Takes the buffer, width and height from an ImageBufferBuilder into final fields after passing
 * the builder to L_2.j.
 */
package image;

import com.google.android.gms.common.internal.L_2;

import imaging.ImageBufferBuilder;

import java.nio.ByteBuffer;

public final class ImageBufferSpec {
    public final ByteBuffer buffer;
    public final int height;
    public final int width;

    public ImageBufferSpec(ImageBufferBuilder imageBufferBuilder) {
        L_2.j(imageBufferBuilder);
        this.buffer = imageBufferBuilder.buffer;
        this.width = imageBufferBuilder.width;
        this.height = imageBufferBuilder.height;
    }
}
