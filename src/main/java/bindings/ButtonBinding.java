package bindings;

import android.view.View;

/** Binding of the button layouts primary_large, primary_medium, secondary_medium and secondary_small (kind 0-3). */
public class ButtonBinding extends PlainBinding {
    public final int kind;

    public ButtonBinding(View root, int kind) {
        super(null, root, 0);
        this.kind = kind;
        bindRoot(root);
    }
}
