/*
 * Holds a LoaderFactory, a LatencyStats and a raw HashMap for loaders that starts empty.
 */
package app.ui;

import java.util.HashMap;

public final class ModelRegistry {

    public final LoaderFactory loaderFactory;

    public final HashMap loaders = new HashMap();

    public final LatencyStats latency;

    public ModelRegistry(
            LatencyStats latency,
            LoaderFactory loaderFactory) {
        this.latency = latency;
        this.loaderFactory = loaderFactory;
    }

}
