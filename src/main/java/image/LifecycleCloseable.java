/*
 * Annotates close() with OnLifecycleEvent(ON_DESTROY), so an observing lifecycle calls close when
 * it is destroyed.
 */
package image;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import stream.SizedCloseable;

public interface LifecycleCloseable extends SizedCloseable {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    void close();
}
