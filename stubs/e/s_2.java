// Stands in for the obfuscated name e.s_2 of androidx.activity.OnBackPressedCallback (a() is handleOnBackPressed).
package e;

import androidx.activity.OnBackPressedCallback;

public abstract class s_2 extends OnBackPressedCallback {
    public s_2(boolean enabled) {
        super(enabled);
    }

    public abstract void a();

    @Override
    public final void handleOnBackPressed() {
        a();
    }
}
