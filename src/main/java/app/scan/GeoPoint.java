/*
 * Holds a latitude and longitude pair as a message object, with a shared default instance
 * registered when the class loads. Both coordinates start at 0.0. zzg serves the message runtime
 * and keeps a one-byte initialization state in the byte field zzg.
 */
package app.scan;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class GeoPoint extends zzeh implements zzfn {
    private static final GeoPoint zzb;
    private int zzd;
    private double zze;
    private double zzf;
    /**
     * Starts at 2, a value the dispatch can report but never writes back, since it only stores 0
     * or 1.
     */
    private byte zzg = 2;

    static {
        GeoPoint geoPoint = new GeoPoint();
        zzb = geoPoint;
        zzeh.zzV(GeoPoint.class, geoPoint);
    }

    public static GeoPoint getDefaultInstance() {
        return zzb;
    }

    public final double getLatitude() {
        return this.zze;
    }

    public final double getLongitude() {
        return this.zzf;
    }

    // Dispatches the message runtime's requests; the fallback branch records the initialization flag.
    @Override
    public final Object zzg(int operation, Object firstArg, Object secondArg) {
        // Trace: operation 1 returns the byte field as it stands, 2 at first. Operation 2, or any
        // value outside 1 to 6, stores 0 for a null first argument and 1 otherwise, then returns
        // null. Operations 3 to 6 return the schema, a new instance, a builder or the default.
        int operationIndex = operation - 1;
        byte initialized = 1;
        if (operationIndex != 0) {
            if (operationIndex != 2) {
                if (operationIndex != 3) {
                    if (operationIndex != 4) {
                        if (operationIndex != 5) {
                            secondArg = firstArg;
                            if (secondArg == null) {
                                initialized = 0;
                            }
                            this.zzg = initialized;
                            return null;
                        }
                        return zzb;
                    }
                    return new MessageBuilder(zzb);
                }
                return new GeoPoint();
            }
            return zzeh.zzS(zzb, "", new Object[]{"", "", ""});
        }
        return this.zzg;
    }
}
