// Stands in for flow.EventHolder, a renamed kotlinx.coroutines/Compose state holder: create(value) is StateFlowKt's
// MutableStateFlow(value); an instance is a settable value holder (a Compose MutableState under its shrunk name).
package flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EventHolder {
    public volatile Object current;

    public EventHolder(Object current) {
        this.current = current;
    }

    public Object getCurrent() {
        return current;
    }

    /**
     * Unlike Compose state, writes notify no observers.
     */
    public void setValue(Object value) {
        current = value;
    }

    public static <T> MutableStateFlow<T> create(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
