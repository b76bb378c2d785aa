// Stands in for a shrunk holder R8 merged under this support-library name: a_3 is the flag the Facebook SDK's
// instrument start-up sets once crash shielding is on.
package android.support.v4.media.session;

public final class a_2 {
    public static volatile boolean a_3;

    private a_2() {
    }
}
