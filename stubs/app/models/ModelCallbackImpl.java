// Stand-in for ML Kit translate's remote model file manager (ML Kit translate is not served), which the model
// downloader is handed, so app/ui/LoaderFactory.java compiles: it keeps the context, model key, store and logging info.
package app.models;

import app.shared.SharedComponent;
import app.translate.common.TranslateModelKey;
import app.ui.ProgressCoroutine;

import com.google.android.gms.common.internal.n_2;

public final class ModelCallbackImpl {
    public static final n_2 LOGGER = new n_2("RemoteModelFileManager", "");

    public final SharedComponent context;
    public final TranslateModelKey key;
    public final ModelStore store;
    public final ProgressCoroutine info;

    public ModelCallbackImpl(SharedComponent context, TranslateModelKey key, ModelStore store, ProgressCoroutine info) {
        this.context = context;
        this.key = key;
        this.store = store;
        this.info = info;
    }
}
