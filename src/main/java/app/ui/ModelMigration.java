/*
 * Holds the context, model store, settings and a per-instance TaskCompletionSource whose task
 * Translator keeps as its initTask. deleteIfEmpty removes a directory only when it lists no
 * entries.
 */
package app.ui;

import android.content.Context;

import app.logging.CardComposables;
import app.models.ModelStore;
import app.support.DefaultSettings;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;

public final class ModelMigration {
    public final Context context;
    public final TaskCompletionSource completion;
    public final ModelStore modelStore;
    public final DefaultSettings settings;

    public ModelMigration(Context context, ModelStore modelStore) {
        this.completion = new TaskCompletionSource();
        this.context = context;
        this.modelStore = modelStore;
        this.settings = DefaultSettings.INSTANCE;
    }

    public static void deleteIfEmpty(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for a missing path or a non-directory, and that counts as empty,
        // so delete is attempted; if it fails, the error is logged.
        int count = files == null ? 0 : files.length;
        if (count != 0) {
            return;
        }
        if (dir.delete()) {
            return;
        }
        CardComposables.error(
                "MlKitLegacyMigration", "Error deleting model directory ".concat(String.valueOf(dir)));
    }
}
