/*
 * Builds a new SelfieSegmenter on each create call. The factory's graph context is shared by every
 * segmenter it makes. Each segmenter also gets a fresh event logger keyed "segmentation-selfie".
 * The argument must be a SegmenterOptions, or the cast in create throws ClassCastException.
 */
package segmentation;

import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zztg;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zztr;

import settings.SegmenterOptions;

import common.GraphContext;
import common.ModelFactory;

public final class SegmenterFactory extends ModelFactory {
    public final GraphContext context;

    public SegmenterFactory(GraphContext context) {
        this.context = context;
    }

    @Override
    public final Object create(Object obj) {
        SegmenterOptions segmenterOptions = (SegmenterOptions) obj;
        Object imageUtils = SelfieSegmenter.DEFAULT_STATE;
        zztg eventLogger = zztr.zzb("segmentation-selfie");
        GraphContext graphContext = this.context;
        return new SelfieSegmenter(graphContext, segmenterOptions, eventLogger);
    }
}
