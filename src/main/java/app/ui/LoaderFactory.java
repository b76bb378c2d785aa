/*
 * Builds a ModelFileStore for one translation model key. createLoader splits the key on
 * underscores and feeds the first two pieces into a zztc builder to get zzte metadata. It wraps
 * that metadata with the shared clients in a TaggedHolder. It then assembles a ModelCallbackImpl,
 * an AnimationCacheStore and the system DownloadManager around that holder.
 */
package app.ui;

import android.app.DownloadManager;
import android.content.Context;

import app.dispatch5.AnimationCacheStore;
import app.models.ModelCallbackImpl;
import app.models.ModelStore;
import app.shared.SharedComponent;
import app.shared.TaskExecutor;
import app.translate.common.TranslateModelKey;
import app.vision.util.TaggedHolder;

import com.google.android.gms.internal.mlkit_translate.zztc;
import com.google.android.gms.internal.mlkit_translate.zzte;

public final class LoaderFactory {
    public final Context context;
    public final SharedComponent config;
    public final ModelStore modelStore;
    public final ClientComponents components;
    public final TaskExecutor progress;

    public LoaderFactory(
            SharedComponent config,
            Context context,
            ClientComponents components,
            ModelFiles files,
            ModelStore modelStore,
            TaskExecutor progress) {
        this.config = config;
        this.context = context;
        this.components = components;
        this.modelStore = modelStore;
        this.progress = progress;
    }

    public final ModelFileStore createLoader(TranslateModelKey key) {
        // The key must contain an underscore: "en_de" gives "en" and "de", while a key without one
        // yields a single piece and parts[1] throws ArrayIndexOutOfBoundsException; any pieces
        // past the second are ignored.
        String[] parts = key.getKey().split("_");

        zztc builder = new zztc();
        builder.zza(parts[0]);
        builder.zzb(parts[1]);
        zzte metadata = builder.zzc();

        ClientComponents components = this.components;
        TaggedHolder holder =
                new TaggedHolder(
                        components.client, components.modelClient, metadata, 2);

        // Reading these statics initializes their classes first.
        Object storeLogger = ModelFileStore.LOGGER;
        Object callbackLogger = ModelCallbackImpl.LOGGER;
        Object progressLogger = ProgressCoroutine.LOGGER;

        // The progress coroutine is named from the key's languageTag through
        // LiveDataObserver.toModelName, not from the split pieces.
        ModelCallbackImpl handler =
                new ModelCallbackImpl(
                        this.config,
                        key,
                        this.modelStore,
                        new ProgressCoroutine(
                                this.config, LiveDataObserver.toModelName(key.languageTag)));
        AnimationCacheStore runner =
                new AnimationCacheStore(holder, 3);

        // "download" is the Context.DOWNLOAD_SERVICE name, which is why the result can be cast to
        // DownloadManager.
        DownloadManager dm =
                (DownloadManager) this.context.getSystemService("download");
        return new ModelFileStore(
                this.context,
                handler,
                key,
                holder,
                runner,
                dm,
                this.modelStore,
                this.progress);
    }
}
