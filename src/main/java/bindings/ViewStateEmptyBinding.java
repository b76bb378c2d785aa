/*
 * Binds the empty-state view with no variables or view fields; guideline, animation and message
 * are reachable only through their ids.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import com.renlaro.app.R;

/** Binding of layout view_state_empty: an animation and a message. */
public class ViewStateEmptyBinding extends PlainBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.empty_guideline, 1);
        viewsWithIds.put(R.id.empty_animation, 2);
        viewsWithIds.put(R.id.empty_message, 3);
    }

    /**
     * localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    public ViewStateEmptyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
