package io.sentry;

import android.content.Context;
import android.os.Bundle;

import analytics.Analytics;

import app.api.ApiService;

/**
 * An app class that R8 merged into one obfuscated name (not a Sentry class): built with (Context, ApiService) it is an
 * API repository; built with (kind, ServiceAdapter, TrackingHelper) it is the analytics client that logs an event to
 * both of them. {@link #a} says which case an instance is; {@link #b} and {@link #c} hold its two parts.
 */
public final class j1_2 extends Analytics {
    /** Shared lock of the merged class (read once by the component before it builds a repository). */
    public static final Object d = new Object();

    public final int a;
    public final Object b;
    public final Object c;
    /** The flag of the four-argument case (e.g. the camera output-link callback). */
    public final boolean e;

    public j1_2(Context context, ApiService apiService) {
        this.a = 0;
        this.b = context;
        this.c = apiService;
        this.e = false;
    }

    public j1_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.e = false;
    }

    public j1_2(int kind, Object first, Object second, boolean flag) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.e = flag;
    }

    /** Logs that the sign-in screens were opened (AuthenticationViewModel calls it once, when it is built). */
    public void S() {
        timber.log.Timber.Forest.i("analytics: authentication opened (client kind %d)", a);
    }

    /** Logs that the demographic survey of the gig {@code surveyId} was submitted. */
    public void p(int surveyId) {
        Bundle params = new Bundle();
        params.putLong("survey_id", surveyId);
        new Analytics().logEvent("demographic_survey_submitted", params);
    }

    /** Logs that the Ela chat screen was left (ElaFragment calls it when it pauses). */
    public void R() {
        new Analytics().logEvent("ela_screen_closed", new Bundle());
    }

    /** Logs that a sign-up sent its verification code (to the email, or to the mobile number and country code). */
    public void c0(java.util.Map<String, String> user) {
        new Analytics().logEvent("sign_up_code_sent", toBundle(user));
    }

    /** Logs that a sign-up's verification code was accepted. */
    public void g0(java.util.Map<String, String> user) {
        new Analytics().logEvent("sign_up_verified", toBundle(user));
    }

    private static Bundle toBundle(java.util.Map<String, String> values) {
        Bundle params = new Bundle();
        for (java.util.Map.Entry<String, String> entry : values.entrySet()) {
            params.putString(entry.getKey(), entry.getValue());
        }
        return params;
    }
}
