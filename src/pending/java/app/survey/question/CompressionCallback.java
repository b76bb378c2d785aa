/*
 * Handles a cancelled compression for one of two compressor types, chosen by mode: 0 casts target
 * to VideoCompressor, and any other mode casts it to ImageCompressor. The video path posts a
 * CompressionRunnable to the UI thread. If uploadOnFinish is set and an output file exists, it
 * clears the compressing flag and launches a CompressFileCoroutine for that file. The image path
 * only posts a CancelRunnable carrying the cancel code.
 */
package app.survey.question;

import collections.Assertions;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import app.kotlin.coroutines.CoroutineLauncher;
import app.kotlin.coroutines.CoroutineScope;

import screens.AppContext;

import java.io.File;
import java.util.List;

import timber.log.Timber;

public final class CompressionCallback {
    public final int mode;
    public final CompressionTarget target;

    public CompressionCallback(CompressionTarget target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private void handleProgress(float progress) {
    }

    public final void onCompressionCancelled(int code) {
        switch (mode) {
            case 0: {
                Timber.d("compression has been cancelled");
                VideoCompressor compressor = (VideoCompressor) this.target;
                compressor.activity.runOnUiThread(new CompressionRunnable(compressor, 3));
                if (compressor.uploadOnFinish) {
                    File file = compressor.outputFile;
                    if (file != null) {
                        compressor.compressing = false;
                        // The single output file is wrapped as a one-element Uri list for the
                        // coroutine.
                        List<? extends Uri> uris = Assertions.toUriList(Uri.fromFile(file));
                        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(compressor.activity);
                        // The coroutine runs in the activity's lifecycle scope, so it is cancelled
                        // when that activity is destroyed.
                        CoroutineLauncher.launch(scope, null, null, new CompressFileCoroutine(compressor, file, uris, null), 3);
                        return;
                    }
                    return;
                }
                break;
            }
            default: {
                Timber.d("compression has been cancelled");
                ImageCompressor compressor = (ImageCompressor) this.target;
                android.content.Context context = compressor.context;
                ((AppContext) context).runOnUiThread(new CancelRunnable(compressor, code, 1));
                break;
            }
        }
    }
}
