/*
 * Wraps a Callable or a Runnable as a FutureTask that can be ordered against other tasks and that
 * logs its own failures through its AppMeasurementExecutor. Each task takes a sequence number from
 * the executor's shared counter when it is built. compareTo puts background tasks first, then
 * lower sequence numbers. setException logs the task's description and the throwable before
 * recording the failure on the future.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzcy;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask extends FutureTask implements Comparable {
    public final String description;
    public final AppMeasurementExecutor owner;
    public final long sequenceNumber;
    public final boolean background;

    public PriorityTask(AppMeasurementExecutor appMeasurementExecutor, Callable callable, boolean background) {
        super(zzcy.zza().zza(callable));
        this.description = "Task exception on worker thread";
        this.owner = appMeasurementExecutor;
        this.sequenceNumber = AppMeasurementExecutor.sequenceCounter.getAndIncrement();
        this.background = background;
        // Reaching Long.MAX_VALUE only logs an error; construction still completes.
        if (this.sequenceNumber == Long.MAX_VALUE) {
            appMeasurementExecutor.getLogger().errorLog.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object obj) {
        PriorityTask other = (PriorityTask) obj;
        boolean otherBackground = other.background;
        boolean ownBackground = this.background;
        // Example: a background task with sequence 9 sorts before a non-background task with
        // sequence 5. Between two tasks of the same kind, 5 comes before 9.
        if (ownBackground != otherBackground) {
            return ownBackground ? -1 : 1;
        }
        long otherSequence = other.sequenceNumber;
        long ownSequence = this.sequenceNumber;
        if (ownSequence < otherSequence) {
            return -1;
        }
        if (ownSequence > otherSequence) {
            return 1;
        }
        // Equal sequence numbers are logged as a warning and compare as equal.
        this.owner.getLogger().warningLog.log("Two tasks share the same index. index", Long.valueOf(this.sequenceNumber));
        return 0;
    }

    @Override
    public final void setException(Throwable throwable) {
        this.owner.getLogger().errorLog.log(this.description, throwable);
        super.setException(throwable);
    }

    /**
     * Unlike the Callable form, the caller supplies the error description here, and the future's
     * result is null.
     */
    public PriorityTask(AppMeasurementExecutor appMeasurementExecutor, Runnable runnable, boolean background, String description) {
        super(zzcy.zza().zza(runnable), null);
        this.owner = appMeasurementExecutor;
        this.sequenceNumber = AppMeasurementExecutor.sequenceCounter.getAndIncrement();
        this.description = description;
        this.background = background;
        if (this.sequenceNumber == Long.MAX_VALUE) {
            appMeasurementExecutor.getLogger().errorLog.log("Tasks index overflow");
        }
    }
}
