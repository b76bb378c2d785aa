// Stands in for Firebase Analytics' measurement frontend (zzjq) as its trigger-URI retry reads it. There is no
// measurement service here: triggers are only queued and retried.
package measurement;

import java.util.ArrayDeque;
import java.util.Queue;

public class MeasurementFrontend {
    public final Object service;
    public boolean triggerInFlight;
    public int retryDelaySeconds = 1;
    public RetryTask retryTask;
    private final Queue<TriggerUri> pending = new ArrayDeque<>();

    public MeasurementFrontend(MeasurementService service) {
        this.service = service;
    }

    /**
     * No check here; Firebase throws off its worker thread.
     */
    public void checkOnWorkerThread() {
    }

    public void resetTriggerState() {
        retryDelaySeconds = 1;
        pending.clear();
    }

    public MeasurementLogger logger() {
        return ((MeasurementService) service).logger;
    }

    public Queue<TriggerUri> pendingTriggers() {
        return pending;
    }
}
