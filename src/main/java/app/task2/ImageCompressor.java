package app.task2;

import java.util.concurrent.Executor;

import app.vision.util.TaggedHolder;

/**
 * Stands in for CameraX's TakePictureRequest callback side (camera-core is not on the classpath): the executor the
 * callbacks run on, the app's callback and the holder DispatchTask reads.
 */
public class ImageCompressor {
    public final Executor callbackExecutor;
    public final CaptureCallback callback;
    public TaggedHolder holder;

    public ImageCompressor(Executor callbackExecutor, CaptureCallback callback) {
        this.callbackExecutor = callbackExecutor;
        this.callback = callback;
    }
}
