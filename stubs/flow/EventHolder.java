// Stands in for flow.EventHolder, the renamed kotlinx.coroutines StateFlowKt: create(value) is MutableStateFlow(value).
package flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EventHolder {
    private EventHolder() {
    }

    public static <T> MutableStateFlow<T> create(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
