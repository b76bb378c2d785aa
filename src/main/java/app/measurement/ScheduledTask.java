/*
 * A Runnable that runs the consent path for one event. It records the event with its
 * AppMeasurementConsent, then updates the session with startTime unless the zzod check and the
 * ENABLE_FLAG config both hold. Next it schedules the event at endTime with true as the fourth
 * argument, and it runs replay handling with the extra record when the zzql check and
 * REPLAY_ENABLED both hold. The recording, session update and scheduling always happen in that
 * order within one run.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzod;
import com.google.android.gms.internal.measurement.zzql;

public final class ScheduledTask implements Runnable
{
    public final EventRecord2 event;
    public final long startTime;
    public final long endTime;
    public final boolean forceUpdate;
    public final EventRecord2 extra;
    public final AppMeasurementConsent service;
    
    public ScheduledTask(final AppMeasurementConsent $service, final EventRecord2 $event, final long $startTime, final long $endTime, final boolean $forceUpdate, final EventRecord2 $extra) {
        this.event = $event;
        this.startTime = $startTime;
        this.endTime = $endTime;
        this.forceUpdate = $forceUpdate;
        this.extra = $extra;
        this.service = $service;
    }
    
    @Override
    public final void run() {
        final AppMeasurementConsent appMeasurementConsent = this.service;
        final EventRecord2 event = this.event;
        appMeasurementConsent.recordEvent(event);
        // The session update is skipped only when both conditions are true; if either is false,
        // updateSession runs with startTime and false.
        if (!zzod.zza() || !((AppContext)appMeasurementConsent.context).config.getBoolean(null, MeasurementConfig.ENABLE_FLAG)) {
            appMeasurementConsent.updateSession(this.startTime, false);
        }
        AppMeasurementConsent.scheduleEvent(this.service, this.event, this.endTime, true, this.forceUpdate);
        // Replay handling gets both the recorded event and the extra record, as the consent mode
        // of DispatchTask does.
        if (zzql.zza() && ((AppContext)appMeasurementConsent.context).config.getBoolean(null, MeasurementConfig.REPLAY_ENABLED)) {
            AppMeasurementConsent.handleReplay(appMeasurementConsent, event, this.extra);
        }
    }
}
