// Stand-in for ML Kit barcode's shaded protobuf-lite MessageLiteOrBuilder (zzfn in barcode-scanning 17.3.0, not on the
// classpath), so app/scan/BarcodeResult.java and GeoPoint.java compile.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface zzfn {
}
