// Stand-in for ML Kit translate's model logging info (ML Kit translate is not served), so app/ui/LoaderFactory.java
// compiles: the context and the name of the model it reports on.
package app.ui;

import app.shared.SharedComponent;

import com.google.android.gms.common.internal.n_2;

public final class ProgressCoroutine {
    public static final n_2 LOGGER = new n_2("ModelLoggingInfo", "");

    public final SharedComponent context;
    public final String modelName;

    public ProgressCoroutine(SharedComponent context, String modelName) {
        this.context = context;
        this.modelName = modelName;
    }
}
