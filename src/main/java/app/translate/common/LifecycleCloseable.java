/*
 * Redeclares Closeable.close with no checked exception, so implementers and callers, including
 * lifecycle event dispatch, need not catch IOException.
 */
package app.translate.common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

// Lifecycle-aware Closeable whose close() runs on ON_DESTROY.
public interface LifecycleCloseable extends Closeable, LifecycleObserver {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
