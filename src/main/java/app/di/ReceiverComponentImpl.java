/*
 * A scope object that only holds the application component it was created with and adds no members
 * of its own.
 */
package app.di;

import marker.ScopeMarker;
import receiver.ReceiverComponent;

public final class ReceiverComponentImpl implements ReceiverComponent, ScopeMarker {
    public final ApplicationComponentImpl component;

    public ReceiverComponentImpl(ApplicationComponentImpl component) {
        this.component = component;
    }
}
