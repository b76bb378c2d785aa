/*
 * Runs selfie segmentation on input frames through a graph runner, and logs status and timing for
 * each run. startGraph must run before runInference: it builds the graph with fixed options and
 * loads it, while closeGraph tears it down and marks the next run as a reset. runInference turns
 * each frame into either a direct byte buffer or a Bitmap, sends a sequence id and then the frame,
 * and wraps the output in an ImageBufferSpec. The graph runner, the sequence counter and the reset
 * flag are shared state; the lifecycle methods change them while holding the object lock.
 */
package segmentation;

import dispatch.NavigationLambda;

import graph.BitmapFrame;
import graph.ByteBufferFrame;
import graph.ConfigValue;
import graph.GraphConfig;
import graph.GraphHolder;

import settings.SegmenterOptions;

import input.InputFrame;

import output.SegmentationOutput;

import image.ImageBufferSpec;

import app.ui.helpers.ImageUtils;
import app.support.AppHelpers;
import app.vision.util.TaggedHolder;
import logging.CardComposables;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.os.SystemClock;
import android.support.v4.media.session.a_2;

import com.google.android.gms.common.internal.L_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhp;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhu;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhx;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zziq;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzav;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzdn;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzny;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zznz;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzoa;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzob;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzqo;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzqu;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzsv;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zztg;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzti;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zztj;
import com.google.mlkit.vision.mediapipe.utils.ImageConvertNativeUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import errors.InferenceException;

import common.GraphContext;
import common.MainThreadExecutor;
import common.SegmenterTask;

public final class SelfieSegmenter extends SegmenterTask {
    public static final ImageUtils DEFAULT_STATE = ImageUtils.INSTANCE;
    public final GraphContext context;
    /**
     * Sequence id sent with every frame on "seq_id". startGraph adds one per graph load, and
     * runInference also adds one per frame when the options' mode is 2.
     */
    public int frameSeq = 0;
    public final SegmenterOptions inputOptions;
    public final zzti metricsLogger;
    public final zzqu sessionMetadata;
    public final zztg eventLogger;
    /**
     * True from construction and again after closeGraph, and cleared only after a successful
     * inference; every report includes its current value.
     */
    public boolean resetPending = true;
    /**
     * Null until startGraph and again after closeGraph. Its primary field holds the closed flag
     * and its secondary field the loaded graph, which runInference loads on demand if absent.
     */
    public TaggedHolder graphRunner;

    public SelfieSegmenter(GraphContext graphContext, SegmenterOptions segmenterOptions, zztg eventLogger) {
        this.context = graphContext;
        this.inputOptions = segmenterOptions;
        this.sessionMetadata = com.bumptech.glide.d_2.M(segmenterOptions);
        this.eventLogger = eventLogger;
        this.metricsLogger = zzti.zza(graphContext.getContext());
    }

    /**
     * Logs one inference outcome three ways: a per-call event built from the frame, an aggregated
     * event handed to MainThreadExecutor, and a metrics record. startTime must come from
     * SystemClock.elapsedRealtime so the difference is the run time in milliseconds.
     */
    public final void reportInferenceResult(zznz errorCode, InputFrame inputFrame, long startTime) {
        long currentTimeMillis = SystemClock.elapsedRealtime() - startTime;
        NavigationLambda navigationLambda = new NavigationLambda(this, currentTimeMillis, errorCode, inputFrame);
        this.eventLogger.zzf(navigationLambda, zzoa.ON_DEVICE_SEGMENTATION_INFERENCE);
        zzdn zzdn = new zzdn();
        zzdn.zza(this.sessionMetadata);
        zzdn.zzb(errorCode);
        zzdn.zzc(this.resetPending);
        Object zzd = zzdn.zzd();
        SegmentationHolder holder = new SegmentationHolder();
        zzoa aggregatedEvent = zzoa.AGGREGATED_ON_DEVICE_SEGMENTATION;
        MainThreadExecutor executor = MainThreadExecutor.INSTANCE;
        zztg logger = this.eventLogger;
        // The lambda captures only local copies, so the posted task uses this call's values even
        // if fields change before it runs.
        executor.execute(() -> logger.zzh(aggregatedEvent, zzd, currentTimeMillis, holder));
        long currentTimeMillis2 = System.currentTimeMillis();
        // Subtracting the run time from the wall clock gives the wall-clock start time; for
        // example, a 40 ms run ending at 1,000,040 ms is recorded as starting at 1,000,000.
        this.metricsLogger.zzc(24314, errorCode.zza(), currentTimeMillis2 - currentTimeMillis, currentTimeMillis2);
    }

    /**
     * Builds a TYPE_THICK record carrying this session's metadata and logs it under the given
     * event; startGraph uses it for load and closeGraph for close.
     */
    public final void logSegmentationEvent(zzoa zzoa) {
        zzob zzob = new zzob();
        zzob.zze(zzny.TYPE_THICK);
        zzqo zzqo = new zzqo();
        zzqo.zzc(this.sessionMetadata);
        zzob.zzg(zzqo.zzf());
        zzsv zzf = zztj.zzf(zzob);
        this.eventLogger.zzd(zzf, zzoa);
    }

    @Override
    public final synchronized void closeGraph() {
        TaggedHolder taggedHolder = this.graphRunner;
        if (taggedHolder != null) {
            taggedHolder.closeGraph();
            this.graphRunner = null;
            logSegmentationEvent(zzoa.ON_DEVICE_SEGMENTATION_CLOSE);
        }
        this.resetPending = true;
    }

    @Override
    public final synchronized void startGraph() throws InferenceException {
        if (this.graphRunner == null) {
            this.frameSeq++;
            logSegmentationEvent(zzoa.ON_DEVICE_SEGMENTATION_LOAD);
            HashMap hashMap = new HashMap<>();
            this.inputOptions.getClass();
            // The graph always gets combine_with_previous_ratio 1 and use_optimal_output_mask_size
            // 0, whatever the options object holds.
            hashMap.put("combine_with_previous_ratio", new ConfigValue(1));
            this.inputOptions.getClass();
            hashMap.put("use_optimal_output_mask_size", new ConfigValue(0));
            // Frames go in on the "input_frames" stream and come out on "output_frames"; loading
            // here means runInference normally finds the graph ready.
            this.graphRunner = new TaggedHolder(new GraphConfig(this.context, zzav.zzh("input_frames"), zzav.zzh("output_frames"), hashMap));
            this.graphRunner.load();
        }
    }

    @Override
    public final Object runInference(InputFrame inputFrame) throws InferenceException {
        long startTime = SystemClock.elapsedRealtime();
        // A non-null result is sent as raw bytes in a direct buffer; null sends the frame down the
        // Bitmap path below.
        byte[] nv21Bytes = ImageConvertNativeUtils.a(inputFrame);
        int width = inputFrame.width;
        int height = inputFrame.height;
        // Frame dimensions after the rotation is applied
        int frameWidth;
        // Rotations of 90 and 270 give an odd quotient and swap the axes. For a 640x480 frame at
        // 90 degrees, frameWidth is 480 and width stays 640. At 0 or 180, frameWidth is 640 and
        // width is reused to hold 480, giving (640, 480).
        if (inputFrame.rotation / 90 % 2 == 1) {
            frameWidth = height;
        } else {
            frameWidth = width;
            width = height;
        }
        // Boot-clock time in microseconds; the same value stamps both the frame and the seq_id
        // packet.
        long currentTimeMillis = SystemClock.elapsedRealtimeNanos() / 1000L;
        Object frame;
        if (nv21Bytes == null) {
            Bitmap bitmap = inputFrame.bitmap;
            Bitmap bmpTemp;
            // An attached Bitmap takes priority over the format switch and is only rotated.
            if (bitmap != null) {
                bmpTemp = a_2.A(bitmap, inputFrame.rotation, inputFrame.width, inputFrame.height);
            } else {
                switch (inputFrame.format) {
                    case -1: {
                        Bitmap source = inputFrame.bitmap;
                        L_2.j(source);
                        bmpTemp = a_2.A(source, inputFrame.rotation, inputFrame.width, inputFrame.height);
                        break;
                    }
                    // NV21
                    case 17: {
                        ByteBuffer buffer = inputFrame.buffer;
                        L_2.j(buffer);
                        int w = inputFrame.width;
                        int h = inputFrame.height;
                        int rotation = inputFrame.rotation;
                        byte[] arr;
                        // A heap buffer with zero array offset is used without copying; otherwise
                        // the buffer is rewound and the bytes up to its limit are copied into a
                        // new array.
                        if (buffer.hasArray() && buffer.arrayOffset() == 0) {
                            arr = buffer.array();
                        } else {
                            ((Buffer) buffer).rewind();
                            int limit = buffer.limit();
                            arr = new byte[limit];
                            buffer.get(arr, 0, limit);
                        }
                        // The bytes are re-encoded, decoded to a Bitmap, then rotated using the
                        // decoded Bitmap's own size rather than the frame's.
                        byte[] encoded = a_2.B(arr, w, h);
                        Bitmap bmpRotate = BitmapFactory.decodeByteArray(encoded, 0, encoded.length);
                        bmpTemp = a_2.A(bmpRotate, rotation, bmpRotate.getWidth(), bmpRotate.getHeight());
                        break;
                    }
                    // YUV_420_888
                    case 35: {
                        Image.Plane[] planes = inputFrame.getPlanes();
                        L_2.j(planes);
                        // The planes are first combined into one buffer of the frame's size, then
                        // follow the same copy and decode steps as the NV21 case.
                        ByteBuffer buffer = a_2.y(planes, inputFrame.width, inputFrame.height);
                        int w = inputFrame.width;
                        int h = inputFrame.height;
                        int rotation = inputFrame.rotation;
                        byte[] arr;
                        if (buffer.hasArray() && buffer.arrayOffset() == 0) {
                            arr = buffer.array();
                        } else {
                            ((Buffer) buffer).rewind();
                            int limit = buffer.limit();
                            arr = new byte[limit];
                            buffer.get(arr, 0, limit);
                        }
                        byte[] encoded = a_2.B(arr, w, h);
                        Bitmap bmpRotate = BitmapFactory.decodeByteArray(encoded, 0, encoded.length);
                        bmpTemp = a_2.A(bmpRotate, rotation, bmpRotate.getWidth(), bmpRotate.getHeight());
                        break;
                    }
                    // YV12
                    case 842094169: {
                        ByteBuffer buffer = inputFrame.buffer;
                        L_2.j(buffer);
                        int w = inputFrame.width;
                        int h = inputFrame.height;
                        int rotation = inputFrame.rotation;
                        byte[] encoded = a_2.B(a_2.z(buffer, true).array(), w, h);
                        Bitmap bmpRotate = BitmapFactory.decodeByteArray(encoded, 0, encoded.length);
                        bmpTemp = a_2.A(bmpRotate, rotation, bmpRotate.getWidth(), bmpRotate.getHeight());
                        break;
                    }
                    default:
                        // Any other format fails with code 13 before any graph call or logging.
                        throw new InferenceException("Unsupported image format", 13);
                }
            }
            frame = new BitmapFrame(currentTimeMillis, bmpTemp);
        } else {
            // Rewinding after the put leaves position 0, so the graph reads the bytes from the
            // start.
            ByteBuffer newBuf = ByteBuffer.allocateDirect(nv21Bytes.length);
            newBuf.put(nv21Bytes);
            ((Buffer) newBuf).rewind();
            frame = new ByteBufferFrame(currentTimeMillis, newBuf, frameWidth, width);
        }
        // In mode 2 every frame gets a new sequence id; other modes reuse the id set at the last
        // load.
        if (this.inputOptions.mode == 2) {
            this.frameSeq++;
        }
        TaggedHolder taggedHolder2 = this.graphRunner;
        L_2.j(taggedHolder2);
        int seq = this.frameSeq;
        // A closed runner rejects input before anything is sent; the closed check and the lazy
        // load are repeated before the frame itself is run.
        if (((AtomicBoolean) taggedHolder2.primary).get()) {
            throw new InferenceException("close() already called, can't send any more inputs.", 13);
        }
        if ((GraphHolder) taggedHolder2.secondary == null) {
            taggedHolder2.load();
        }
        GraphHolder graphHolder = (GraphHolder) taggedHolder2.secondary;
        L_2.j(graphHolder);
        zzhx zzhx = graphHolder.packetFactory;
        L_2.j(zzhx);
        // The sequence id packet goes out on "seq_id" with the frame's timestamp before the frame
        // is run.
        zzhv zzhv = zzhx.zzd(seq);
        try {
            zzhp zzhp = graphHolder.packetSender;
            L_2.j(zzhp);
            zzhp.zzc("seq_id", zzhv, currentTimeMillis);
        } catch (zzhu zzhu) {
            zzhv.zze();
            CardComposables.logError("d", "Mediapipe error: ", zzhu);
            String message = String.valueOf(zzhu.getMessage());
            throw new InferenceException("Mediapipe failed with message: ".concat(message), 13);
        }
        try {
            TaggedHolder taggedHolder = this.graphRunner;
            L_2.j(taggedHolder);
            zzav input = zzav.zzh(frame);
            AppHelpers appHelpers = new AppHelpers(9);
            if (((AtomicBoolean) taggedHolder.primary).get()) {
                throw new InferenceException("close() already called, can't send any more inputs.", 13);
            }
            if ((GraphHolder) taggedHolder.secondary == null) {
                taggedHolder.load();
            }
            // The trace is closed on both paths. If closing fails after an error, that failure is
            // attached as suppressed so the original error still propagates.
            zziq trace = zziq.zze("MediaPipeGraphRunner#run");
            trace.zzb();
            Object result;
            try {
                GraphHolder runHolder = (GraphHolder) taggedHolder.secondary;
                L_2.j(runHolder);
                result = runHolder.run(input, appHelpers);
            } catch (Throwable error) {
                try {
                    trace.close();
                } catch (Throwable suppressed) {
                    error.addSuppressed(suppressed);
                }
                throw error;
            }
            trace.close();
            SegmentationOutput output = (SegmentationOutput) result;
            // Success is reported before resetPending is cleared, so the first successful run
            // after a load or close still reports true.
            reportInferenceResult(zznz.NO_ERROR, inputFrame, startTime);
            this.resetPending = false;
            return new ImageBufferSpec(output);
        } catch (InferenceException exception) {
            reportInferenceResult(zznz.MEDIAPIPE_ERROR, inputFrame, startTime);
            throw exception;
        }
    }
}
