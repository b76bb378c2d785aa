/*
 * Holds the collaborators for model file handling and offers two static helpers. writeFile writes
 * a named file under a directory or removes it. pairKey builds the underscore-joined key that
 * LoaderFactory later splits.
 */
package app.ui;

import app.core.ObjectAdapter;
import app.io.TrackedStreams;
import app.models.ModelStore;
import app.torvavan.ui.HashUtil;

import com.google.android.gms.internal.mlkit_translate.zzaq;
import com.google.android.gms.internal.mlkit_translate.zzi;
import com.google.android.gms.internal.mlkit_translate.zzvy;

import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;

public final class ModelFiles {
    public final ModelStore modelStore;
    public final ClientComponents components;
    public final zzvy client;
    public final ObjectAdapter scheduler;

    public ModelFiles(
            zzvy client,
            ObjectAdapter scheduler,
            ClientComponents components,
            ModelStore modelStore) {
        this.client = client;
        this.scheduler = scheduler;
        this.components = components;
        this.modelStore = modelStore;
    }

    public static final void writeFile(File parent, String fileName, String content)
            throws IOException {
        File file = new File(parent, fileName);
        // When zzi.zzb reports true for the content, an existing file is deleted instead of
        // written, and a missing file is left alone.
        if (zzi.zzb(content)) {
            if (file.exists()) {
                file.delete();
            }
        } else {
            // FileOutputStream truncates any existing file, and try-with-resources closes the
            // tracked stream even if the write throws.
            try (io.sentry.instrumentation.file.d_2 output =
                    TrackedStreams.wrap(new FileOutputStream(file), file)) {
                output.write(zzaq.zzd().zze(content));
            }
        }
    }

    public static String pairKey(String source, String target) {
        return HashUtil.join(source, "_", target);
    }
}
