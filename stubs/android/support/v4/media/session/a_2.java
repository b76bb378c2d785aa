// Stands in for a shrunk holder R8 merged under this support-library name: a_3 is the flag the Facebook SDK's
// instrument start-up sets once crash shielding is on; b(onClick, composer, changed) a merged composable: a back
// button running onClick.
package android.support.v4.media.session;

public final class a_2 {
    public static volatile boolean a_3;

    public static void b(kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        components.PaymentMethodComponentsKt.ActionContent(onClick, 3, composer, changed);
    }

    private a_2() {
    }
}
