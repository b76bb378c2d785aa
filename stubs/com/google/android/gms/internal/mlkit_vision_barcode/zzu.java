// Stands in for ML Kit barcode's parcelled barcode (format, raw value, value type, corner points); ML Kit is not served.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Point;

public class zzu {
    public int zza;
    public String zzb;
    public int zzd;
    public Point[] zze;
}
