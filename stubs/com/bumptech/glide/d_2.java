// Stands in for an obfuscated helper whose o(Class, Object) is Hilt's dagger.hilt.EntryPoints.get(component, entryPoint)
// (R8 merged it into a Glide class name); hands on to the real EntryPoints.
package com.bumptech.glide;

import dagger.hilt.EntryPoints;

public final class d_2 {
    private d_2() {
    }

    /** A merged composable: the app's ToggleRow, [text] marked when [checked]; a tap hands !checked to onChange. */
    public static void a(String text, boolean checked, kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onChange,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        app.toggle.ToggleRowKt.ToggleRow(text, checked, modifier, () -> onChange.invoke(!checked), composer, changed, 0);
    }

    public static Object o(Class<?> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    /** InstrumentUtility.getInstrumentReportDir(): the Facebook SDK's folder of instrument reports. */
    public static java.io.File u() {
        return com.facebook.internal.instrument.InstrumentUtility.getInstrumentReportDir();
    }

    /** InstrumentUtility.sendReports(key, reports, callback): posts the reports to the Graph API. */
    public static void K(String key, org.json.JSONArray reports, com.facebook.GraphRequest.Callback callback) {
        com.facebook.internal.instrument.InstrumentUtility.sendReports(key, reports, callback);
    }

    /** ML Kit selfie segmentation: the options' log value (bit 0 stream mode, bit 1 raw size mask). */
    public static int M(app.segmentation.SegmentationSettings settings) {
        return (settings.getStreamMode() ? 1 : 0) | (settings.getRawSizeMask() ? 2 : 0);
    }

    /** InstrumentUtility.readFile(name, true): a report file's JSON, or null. */
    public static org.json.JSONObject I(String name) {
        return com.facebook.internal.instrument.InstrumentUtility.readFile(name, true);
    }

    /** InstrumentUtility.deleteFile(name): removes a sent report file. */
    public static boolean k(String name) {
        return com.facebook.internal.instrument.InstrumentUtility.deleteFile(name);
    }

    /** Firestore's Assert.hardAssert(condition, format, args): fails with the formatted message. */
    public static void A(boolean condition, String format, Object... args) {
        if (!condition) {
            // Throws IllegalStateException in this stub, unlike Firestore's hardAssert, which
            // throws AssertionError.
            throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + String.format(format, args));
        }
    }

    /** Firestore's Assert.fail(format, args): fails with the formatted message. */
    public static AssertionError m(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }

    /** InstrumentUtility.writeFile(name, content): writes a report file. */
    public static void L(String name, String content) {
        com.facebook.internal.instrument.InstrumentUtility.writeFile(name, content);
    }
}
