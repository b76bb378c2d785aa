/*
 * Pairs a ModelFileStore with a LatencyStats and keeps a shared logger tagged
 * "TranslateModelLoader"; the constructor does not set loadTask, so it stays null until assigned.
 */
package app.ui;

import com.google.android.gms.tasks.Task;

public final class ModelLoader {
    public static final com.google.android.gms.common.internal.n_2 LOGGER =
            new com.google.android.gms.common.internal.n_2("TranslateModelLoader", "");
    public final ModelFileStore downloader;
    public final LatencyStats progress;
    public Task loadTask;

    public ModelLoader(ModelFileStore downloader, LatencyStats progress) {
        this.downloader = downloader;
        this.progress = progress;
    }
}
