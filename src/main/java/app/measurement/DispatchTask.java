/*
 * A Runnable that carries one of two deferred calls, picked by which constructor built it. Mode 0
 * records an event with an AppMeasurementConsent owner and schedules it, and when the zzql check
 * and the REPLAY_ENABLED config both hold it also runs replay handling with the extra record. Mode
 * 1 passes two event bundles, the timestamp and the flag to EventDispatcher.dispatchEvent. The
 * owner field is cast back to the type its constructor took, so mode and owner always match.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzql;

public final class DispatchTask implements Runnable
{
    public final int mode;
    public final Object param;
    public final Object extra;
    public final long timestamp;
    public final boolean flag;
    public final MeasurementComponent owner;
    
    @Override
    public final void run() {
        // Mode 0 lands in the default branch, so any mode other than 1 would take the consent
        // path.
        switch (this.mode) {
            default: {
                final AppMeasurementConsent appMeasurementConsent = (AppMeasurementConsent)this.owner;
                final EventRecord2 event = (EventRecord2)this.param;
                appMeasurementConsent.recordEvent(event);
                // The fourth argument to scheduleEvent is false here, while ScheduledTask passes
                // true in the same position.
                AppMeasurementConsent.scheduleEvent((AppMeasurementConsent)this.owner, (EventRecord2)this.param, this.timestamp, false, this.flag);
                if (zzql.zza() && ((AppContext)appMeasurementConsent.context).config.getBoolean(null, MeasurementConfig.REPLAY_ENABLED)) {
                    AppMeasurementConsent.handleReplay(appMeasurementConsent, event, (EventRecord2)this.extra);
                    break;
                }
                break;
            }
            case 1: {
                ((EventDispatcher)this.owner).dispatchEvent((EventBundle)this.param, (EventBundle)this.extra, this.timestamp, this.flag, null);
                break;
            }
        }
    }
    
    public DispatchTask(final AppMeasurementConsent owner, final EventRecord2 param, final long timestamp, final boolean flag, final EventRecord2 extra) {
        this.mode = 0;
        this.param = param;
        this.timestamp = timestamp;
        this.flag = flag;
        this.extra = extra;
        this.owner = owner;
    }
    
    public DispatchTask(final EventDispatcher owner, final EventBundle param, final EventBundle extra, final long timestamp, final boolean flag) {
        this.mode = 1;
        this.param = param;
        this.extra = extra;
        this.timestamp = timestamp;
        this.flag = flag;
        this.owner = owner;
    }
}
