// Stand-in for ML Kit barcode's protobuf-lite enum verifier of the barcode format field (ML Kit's bundled barcode
// internals are not on the classpath), so app/scan/BarcodeResult.java compiles: format numbers 0-2 are known.
package app.scan;

import java.util.function.IntPredicate;

public final class ErrorCoroutine {
    public static final IntPredicate formatVerifier = number -> number >= 0 && number <= 2;
}
