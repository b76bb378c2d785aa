/*
 * Owns one TranslateJni behind an AtomicReference and runs translations on a given executor.
 * translate reads the reference and passes the null-input and closed-state conditions to L_2 with
 * their messages. It then captures the start time and fallback flag and submits a kind-0
 * TranslateTask through jni.a with this translator's cancellation token. A TranslateCompletion
 * attached to that task logs metrics. close clears the reference, cancels outstanding work and
 * closes any session.
 */
package app.ui;

import android.os.SystemClock;

import androidx.lifecycle.H_2;

import app.analytics.AnalyticsSupplier;
import app.markers.Sentinel;
import app.session.Session;
import app.translate.common.LanguagePair;
import app.translate.common.LifecycleCloseable;
import app.vision.util.TaggedHolder;

import com.google.android.gms.common.internal.L_2;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.translate.internal.TranslateJni;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class Translator implements LifecycleCloseable {
    public final Executor executor;
    public Session session;
    public final LanguagePair request;

    /**
     * Becomes null once the translator is closed, and translate treats null as the closed state.
     */
    public final AtomicReference jniRef;
    public final Task initTask;
    public final TaggedHolder metrics;
    public final AnalyticsSupplier components;
    public final CancellationTokenSource cancelSource;
    public static final Sentinel SENTINEL = new Sentinel();

    public Translator(
            LanguagePair request,
            AnalyticsSupplier components,
            TranslateJni jni,
            TaggedHolder metrics,
            Executor executor,
            ModelMigration migration) {
        this.request = request;
        this.components = components;
        this.jniRef = new AtomicReference(jni);
        this.metrics = metrics;
        this.executor = executor;
        // initTask is the task of migration.completion and completes when that source is set.
        this.initTask = migration.completion.getTask();
        this.cancelSource = new CancellationTokenSource();
    }

    public final Task translate(String sourceText) {
        TranslateJni jni = (TranslateJni) jniRef.get();

        L_2.k(sourceText, "Input can't be null");
        L_2.l("Translator has been closed", jni != null);

        long startTime = SystemClock.elapsedRealtime();
        // Fallback is the inverse of jni.c, so a false flag marks the call as using fallback.
        boolean useFallback = !((AtomicBoolean) jni.c).get();
        TranslateCompletion completion = new TranslateCompletion(this, sourceText, useFallback, startTime);
        TranslateTask task = new TranslateTask(0, jni, sourceText);
        return jni.a(executor, task, cancelSource.getToken()).addOnCompleteListener(completion);
    }

    @Override
    @H_2(androidx.lifecycle.m_2.ON_DESTROY)
    public void close() {
        // getAndSet lets only the first close see the translator, so cancel and the session close
        // run once even when close is called concurrently.
        TranslateJni jni = (TranslateJni) jniRef.getAndSet(null);
        if (jni == null) {
            return;
        }
        cancelSource.cancel();
        // session may never have been assigned, which is why it is checked for null.
        if (session != null) {
            session.close();
        }
    }
}
