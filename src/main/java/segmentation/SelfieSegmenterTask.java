/*
 * Wraps a segmenter task and an executor in the ImageTaskBase lifecycle, and reports a fixed size
 * of 7 through the size override.
 */
package segmentation;

import java.util.concurrent.Executor;

import imaging.ImageTaskBase;
import image.LifecycleCloseable;
import common.SegmenterTask;

public final class SelfieSegmenterTask extends ImageTaskBase implements LifecycleCloseable {
    @Override
    public final int size() {
        return 7;
    }

    public SelfieSegmenterTask(SegmenterTask segmenterTask, Executor executor) {
        super(segmenterTask, executor);
    }
}
