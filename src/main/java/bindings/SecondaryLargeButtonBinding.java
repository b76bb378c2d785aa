/*
 * Binds a button layout whose only bound view is its root, through bindRoot.
 */
package bindings;

import android.view.View;

/** Binding of layout secondary_large_button. */
public class SecondaryLargeButtonBinding extends PlainBinding {
    public SecondaryLargeButtonBinding(View root) {
        super(null, root, 0);
        bindRoot(root);
    }
}
