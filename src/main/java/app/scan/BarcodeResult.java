/*
 * Holds barcode data as a message object: a numeric format code plus raw, display and URL strings,
 * read through getters. One default instance is built and registered in the static block. zzg
 * answers the message runtime's requests against that instance.
 */
package app.scan;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeResult extends zzeh implements zzfn {
    /**
     * getDefaultInstance and the dispatch in zzg both hand out this same object.
     */
    private static final BarcodeResult zzb;
    private int zzd;
    private int zze;
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";

    static {
        // Registration runs once, when the class loads, before getDefaultInstance can be reached.
        BarcodeResult barcodeResult = new BarcodeResult();
        zzb = barcodeResult;
        zzeh.zzV(BarcodeResult.class, barcodeResult);
    }

    public static BarcodeResult getDefaultInstance() {
        return zzb;
    }

    // Maps the stored format number to its enum value; unknown numbers fall back to 1.
    public final int getFormatType() {
        // Worked cases: stored 0 gives 1, 1 gives 2, and 2 gives 3. Any other number, say 7, first
        // yields 0 and is then returned as 1, so it looks the same as stored 0.
        int formatNumber = this.zze;
        int formatType = 2;
        if (formatNumber != 0) {
            if (formatNumber != 1) {
                if (formatNumber == 2) {
                    formatType = 3;
                } else {
                    formatType = 0;
                }
            }
        } else {
            formatType = 1;
        }
        if (formatType == 0) {
            return 1;
        }
        return formatType;
    }

    public final String getRawValue() {
        return this.zzf;
    }

    public final String getUrl() {
        return this.zzh;
    }

    public final String getDisplayValue() {
        return this.zzg;
    }

    // Dispatches the message runtime's requests: initialization flag, schema info, new instance, builder, default instance.
    @Override
    public final Object zzg(int operation, Object firstArg, Object secondArg) {
        // Operation 1 returns the byte 1, 3 the schema object, 4 a new instance, 5 a builder over
        // the default, and 6 the default itself; 2 and any other value return null.
        int operationIndex = operation - 1;
        if (operationIndex != 0) {
            if (operationIndex != 2) {
                if (operationIndex != 3) {
                    if (operationIndex != 4) {
                        if (operationIndex != 5) {
                            return null;
                        }
                        return zzb;
                    }
                    return new MessageBuilder(zzb);
                }
                return new BarcodeResult();
            }
            return zzeh.zzS(zzb, "", new Object[]{"", "", ErrorCoroutine.formatVerifier, "", "", ""});
        }
        return (byte) 1;
    }
}
