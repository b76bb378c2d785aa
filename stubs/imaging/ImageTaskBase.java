// Stand-in for ML Kit's MobileVisionBase (vision-common is not on the classpath: it would clash with the InputImage
// stand-in), the closeable detector base over a model task and its executor, so segmentation/SelfieSegmenterTask.java
// compiles. size() is the detector type a subclass gives.
package imaging;

import common.SegmenterTask;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ImageTaskBase implements Closeable {
    public final SegmenterTask task;
    public final Executor executor;
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public ImageTaskBase(SegmenterTask task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }

    public abstract int size();

    public synchronized void close() {
        closed.set(true);
    }
}
