// Adapter: com.google.android.gms.common.internal.L_2 is Play services' Preconditions under its shrunk name; o is
// play-services-base's ApiExceptionUtil.fromStatus.
package com.google.android.gms.common.internal;

public final class L_2 {
    private L_2() {
    }

    /** checkNotNull */
    public static <T> T j(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** checkNotEmpty */
    public static String f(String string) {
        return Preconditions.checkNotEmpty(string);
    }

    /** checkState(expression, message) */
    public static void l(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }

    /** checkArgument */
    public static void m(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /** ApiExceptionUtil.fromStatus */
    public static com.google.android.gms.common.api.ApiException o(com.google.android.gms.common.api.Status status) {
        return status.hasResolution()
                ? new com.google.android.gms.common.api.ResolvableApiException(status)
                : new com.google.android.gms.common.api.ApiException(status);
    }
}
