/*
 * Callable that routes several independent jobs through one class, where kind decides how first
 * and second are cast and what runs. Kind 0 translates text through TranslateJni, 1 runs a
 * detector under a trace, and 2 deletes or sends cached crash reports. Kind 3 records a crash
 * session, 4 fetches settings, and 5 and 6 read measurement session and storage data. Any other
 * kind returns the app instance id, subject to consent. Arguments of the wrong type fail with
 * ClassCastException.
 */
package app.ui;

import android.util.Log;

import app.core2.TaggedDispatcher;
import app.crash.CollectionGate;
import app.crash.CrashController;
import app.crash.SettingsFetcher;
import app.crash.files.FileStore;
import app.crash.files.ReportStore;
import app.crashsettings.SettingsController;
import app.errors.ProcessingException;
import app.filters.NameFilter;
import app.measurement.AppInfo;
import app.measurement.AppMeasurementDatabase;
import app.measurement.ConsentType;
import app.measurement.EventRecord2;
import app.measurement.MeasurementService;
import app.measurement.SessionInfo;
import app.measurement.Storage;
import app.ui.helpers.DetectorRunner;
import app.util.dispatch.TaggedHandler;
import app.vision.input.DetectorInput;

import com.google.android.gms.common.internal.L_2;
import com.google.android.gms.internal.mlkit_vision_common.zzlx;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.translate.internal.TranslateJni;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

// Runs one of several unrelated tasks, selected by kind.
public final class TranslateTask implements Callable {
    /**
     * Selects the branch in call(); every value outside 0 to 6 takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TranslateTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Takes the two arguments in reverse order.
    public TranslateTask(int kind, Object second, Object first, boolean reversed) {
        // The boolean is not stored and only selects this overload.
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object call() throws ProcessingException {
        Task task;
        String result;
        switch (kind) {
            case 0:
                TranslateJni jni = (TranslateJni) first;
                String text = (String) second;
                // When jni.X equals jni.Y, the text is returned unchanged without calling native
                // code.
                if (!jni.X.equals(jni.Y)) {
                    try {
                        // Text crosses the native boundary as UTF-8 bytes in both directions, so a
                        // character such as "é" travels as two bytes and decodes back intact.
                        byte[] translated =
                                jni.nativeTranslate(jni.Z, text.getBytes(StandardCharsets.UTF_8));
                        text = new String(translated, StandardCharsets.UTF_8);
                    } catch (TranslationException e) {
                        // Wraps with code 2 and keeps the TranslationException as the cause, which
                        // is where TranslateCompletion looks for its code.
                        throw new ProcessingException(2, "Error translating", e);
                    }
                }
                return text;

            case 1: {
                DetectorInput input = (DetectorInput) second;
                DetectorRunner helper = (DetectorRunner) first;
                helper.getClass();
                zzlx trace = zzlx.zze("detectorTaskWithResource#run");
                // The trace is closed on both paths; on failure, a close error is attached as
                // suppressed so the detector's own exception is the one rethrown.
                trace.zzb();
                Object output;
                try {
                    output = helper.detector.run(input);
                } catch (Throwable e) {
                    try {
                        trace.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                    throw e;
                }
                trace.close();
                return output;
            }

            case 2:
                Boolean clearData = (Boolean) first;
                TaggedDispatcher ctx = (TaggedDispatcher) second;
                // A false first takes the delete path: session files matching REPORT_FILTER and
                // every file in the reports, priority and native directories are removed.
                if (!clearData) {
                    // Level 2 is Log.VERBOSE and level 3 further down is Log.DEBUG, so each
                    // message is written only when that level is enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    CrashController self = (CrashController) ctx.extra;
                    NameFilter filter = CrashController.REPORT_FILTER;
                    for (File f : (List<File>) FileStore.listOf(
                            ((File) self.sessionFiles.directory).listFiles(filter))) {
                        f.delete();
                    }
                    CrashController self2 = (CrashController) ctx.extra;
                    FileStore fs = ((ReportStore) self2.reportManager.store).files;
                    ReportStore.deleteAll(FileStore.listOf(
                            ((File) fs.reportsDir).listFiles()));
                    ReportStore.deleteAll(FileStore.listOf(
                            ((File) fs.priorityDir).listFiles()));
                    ReportStore.deleteAll(FileStore.listOf(
                            ((File) fs.nativeDir).listFiles()));
                    // reportsHandled is completed with null after deletion, and the returned task
                    // has already succeeded.
                    self2.reportsHandled.trySetResult(null);
                    task = Tasks.forResult(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean enabled = clearData;
                    CollectionGate um = ((CrashController) ctx.extra).collectionGate;
                    // The gate's dataCollectionTask is completed with null before the send is
                    // chained.
                    if (enabled) {
                        ((TaskCompletionSource) um.dataCollectionTask).trySetResult(null);
                    } else {
                        um.getClass();
                        throw new IllegalStateException(
                                "An invalid data collection token was used.");
                    }
                    ExecutorService exec =
                            (ExecutorService) ((CrashController) ctx.extra).worker.executor;
                    TaggedHandler handler =
                            new TaggedHandler(13, this, exec, false);
                    // Sending continues only after ctx.payload succeeds, running a kind-13
                    // TaggedHandler on the crash worker's executor; if payload fails, the returned
                    // task fails with the same exception.
                    task = ((Task) ctx.payload).onSuccessTask(exec, handler);
                }
                return task;

            case 3:
                String id = (String) second;
                CrashController manager = (CrashController) first;
                // Records the session id with Boolean.FALSE and returns null as the result.
                CrashController.recordSession(manager, id, Boolean.FALSE);
                return null;

            case 4:
                SettingsController settings = (SettingsController) first;
                SettingsFetcher dataCollection = (SettingsFetcher) second;
                // Note the argument order: the fetcher from second is passed before the controller
                // from first.
                return SettingsFetcher.fetch(dataCollection, settings);

            case 5:
                MeasurementService appMeasurement2 = (MeasurementService) second;
                AppInfo property = (AppInfo) first;
                // The engine is initialized before the session is looked up by appId, and the
                // result is wrapped in SessionInfo.
                appMeasurement2.engine.ensureInitialized();
                return new SessionInfo(
                        appMeasurement2.engine.lookupSession(property.appId));

            case 6:
                MeasurementService appMeasurement = (MeasurementService) first;
                String key = (String) second;
                appMeasurement.engine.ensureInitialized();
                Storage service = appMeasurement.engine.storage;
                // Storage is checked for initialization after the engine is, and query(key)
                // returns its value directly.
                AppMeasurementDatabase.checkInitialized(service);
                return service.query(key);

            default:
                AppInfo property2 = (AppInfo) first;
                AppMeasurementDatabase database2 =
                        (AppMeasurementDatabase) second;
                String appMeasId = property2.appId;
                L_2.j(appMeasId);
                EventRecord2 record =
                        database2.getConsent(appMeasId);
                ConsentType storage = ConsentType.ANALYTICS_STORAGE;
                // The instance id is returned only when both the stored consent record and the one
                // parsed from extraTwo allow ANALYTICS_STORAGE; otherwise a warning is logged and
                // null is returned.
                if (record.allows(storage)
                        && EventRecord2.parse(100, property2.extraTwo).allows(storage)) {
                    result = database2.getIdentity(property2).getInstanceId();
                } else {
                    database2.zzj().warn.log(
                            "Analytics storage consent denied. Returning null app instance id");
                    result = null;
                }
                return result;
        }
    }
}
