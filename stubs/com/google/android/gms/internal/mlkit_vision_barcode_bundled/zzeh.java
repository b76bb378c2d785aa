// Stand-in for ML Kit barcode's shaded protobuf-lite GeneratedMessageLite (zzeh in barcode-scanning 17.3.0, whose aar is
// not on the classpath: it would clash with the scanner's ML Kit stand-ins), so app/scan/BarcodeResult.java and
// GeoPoint.java compile. It keeps each message class's default instance and hands back the schema info it is given.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class zzeh {
    private static final Map<Class<?>, zzeh> defaults = new ConcurrentHashMap<>();

    protected static void zzV(Class<?> type, zzeh defaultInstance) {
        defaults.put(type, defaultInstance);
    }

    /** The message's schema: its default instance, field info string and field objects. */
    protected static Object zzS(zzeh defaultInstance, String info, Object[] objects) {
        return new Object[]{defaultInstance, info, objects};
    }

    protected abstract Object zzg(int operation, Object firstArg, Object secondArg);
}
