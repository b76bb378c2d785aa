/*
 * Binds the photo-source dialog, whose layout has no variables; PlainBinding supplies the flag
 * handling, so a rebind only clears dirty flags.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import com.renlaro.app.R;

/** Binding of layout dialog_photo_source_options: a title over two options. */
public class DialogPhotoSourceOptionsBinding extends PlainBinding {
    /**
     * The title and both options with their texts are keyed by id only; this binding holds no
     * fields for them.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.txt_title, 1);
        viewsWithIds.put(R.id.first_option, 2);
        viewsWithIds.put(R.id.first_option_text, 3);
        viewsWithIds.put(R.id.second_option, 4);
        viewsWithIds.put(R.id.second_option_text, 5);
    }

    public DialogPhotoSourceOptionsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
