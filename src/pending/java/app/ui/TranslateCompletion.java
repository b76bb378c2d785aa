/*
 * Listener attached to each translate task that reports the outcome once the task completes.
 * onComplete measures the time elapsed since startMillis and records it under
 * "translate-inference". It builds a latency record holding that time, the fallback flag and a
 * NO_ERROR or UNKNOWN_ERROR code. It logs a translate event with the metrics holder's primary
 * metadata, the input and output lengths and any coded cause. Finally it passes the code and a
 * wall-clock start and end to the holder's secondary zzva.
 */
package app.ui;

import android.os.SystemClock;

import app.vision.util.TaggedHolder;

import com.google.android.gms.internal.mlkit_translate.zzoa;
import com.google.android.gms.internal.mlkit_translate.zzoc;
import com.google.android.gms.internal.mlkit_translate.zzop;
import com.google.android.gms.internal.mlkit_translate.zzoq;
import com.google.android.gms.internal.mlkit_translate.zzsb;
import com.google.android.gms.internal.mlkit_translate.zzte;
import com.google.android.gms.internal.mlkit_translate.zztv;
import com.google.android.gms.internal.mlkit_translate.zzva;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TranslateCompletion implements OnCompleteListener {
    /**
     * Holds the Translator when the main constructor is used, while resolveFallback reads the same
     * field as a Boolean override.
     */
    public Object translator;
    public final boolean useFallback;
    public long startMillis;
    public final String sourceText;

    public TranslateCompletion(Translator translator, String text, boolean fallback, long start) {
        this.translator = translator;
        this.sourceText = text;
        this.useFallback = fallback;
        this.startMillis = start;
    }

    /**
     * A null translator falls back to useFallback; otherwise the Boolean's own value is returned.
     */
    public boolean resolveFallback() {
        Boolean override = (Boolean) translator;
        return override == null ? useFallback : override.booleanValue();
    }

    @Override
    public final void onComplete(Task task) {
        Translator self = (Translator) translator;
        self.getClass();
        // Elapsed = now - start
        long elapsed = SystemClock.elapsedRealtime() - startMillis;
        TaggedHolder metrics = self.metrics;
        metrics.getClass();
        zztv.zzd("translate-inference").zzb(elapsed);

        zzop errorCode;
        if (task.isSuccessful()) {
            errorCode = zzop.NO_ERROR;
        } else {
            errorCode = zzop.UNKNOWN_ERROR;
        }

        zzoa latencyBuilder = new zzoa();
        latencyBuilder.zza(elapsed);
        latencyBuilder.zzc(useFallback);
        latencyBuilder.zzb(errorCode);
        zzoc latencyDetails = latencyBuilder.zzd();

        zzsb translateEvent = new zzsb();
        translateEvent.zze((zzte) metrics.primary);
        translateEvent.zzb(latencyDetails);
        translateEvent.zzc(sourceText.length());
        // Output length is recorded only on success and -1 otherwise: "Hello" translated to
        // "Hallo" records 5 and 5, while a failed call records 5 and -1.
        if (task.isSuccessful()) {
            translateEvent.zzf(((String) task.getResult()).length());
        } else {
            translateEvent.zzf(-1);
        }

        // A code is logged only when the task's exception has a CodedException or
        // TranslationException as its immediate cause, and the two codes go to different event
        // fields.
        Throwable exception = task.getException();
        if (exception != null) {
            if (exception.getCause() instanceof CodedException) {
                translateEvent.zzd(((CodedException) exception.getCause()).errorCode);
            } else if (exception.getCause() instanceof TranslationException) {
                translateEvent.zzh(
                        ((TranslationException) exception.getCause()).errorCode);
            }
        }

        metrics.logEvent(
                translateEvent, zzoq.ON_DEVICE_TRANSLATOR_TRANSLATE);

        // Subtracting elapsed turns the monotonic duration into a wall-clock start: with elapsed
        // 120 and now T, the span passed on is T-120 to T.
        long now = System.currentTimeMillis();
        int code = errorCode.zza();
        ((zzva) metrics.secondary)
                .zzc(24605, code, now - elapsed, now);
    }

    /**
     * Leaves translator null and startMillis 0.
     */
    public TranslateCompletion(String text, boolean fallback) {
        this.useFallback = fallback;
        this.sourceText = text;
    }
}
