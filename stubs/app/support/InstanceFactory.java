// Stands in for ML Kit's LazyInstanceMap (com.google.mlkit.common.sdkinternal; ML Kit is not served): create builds
// the instance for a key.
package app.support;

public abstract class InstanceFactory {
    public abstract Object create(Object key);
}
