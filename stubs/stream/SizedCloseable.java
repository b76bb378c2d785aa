// Stands in for ML Kit's closeable base type (a Closeable that observes a lifecycle) that image.LifecycleCloseable
// extends (ML Kit's common internals are not served under this name).
package stream;

import androidx.lifecycle.LifecycleObserver;

import java.io.Closeable;

public interface SizedCloseable extends Closeable, LifecycleObserver {}
