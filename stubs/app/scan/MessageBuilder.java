// Stand-in for ML Kit barcode's protobuf-lite message builder (GeneratedMessageLite.Builder; ML Kit's bundled barcode
// internals are not on the classpath), so app/scan/BarcodeResult.java and GeoPoint.java compile. It holds the message
// it builds from.
package app.scan;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;

public final class MessageBuilder {
    public final zzeh defaultInstance;

    public MessageBuilder(zzeh defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
