/*
 * Binds the paging load-state row and exposes its progress bar so callers can change it directly;
 * with no variables, a rebind only clears flags.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.renlaro.app.R;

/** Binding of layout paging_network_state_item: the progress shown while a page loads. */
public class PagingNetworkStateItemBinding extends PlainBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.progress_bar, 1);
    }

    /**
     * Passed in by the caller; the constructor does not look it up from root.
     */
    public final ProgressBar progressBar;

    public PagingNetworkStateItemBinding(Object bindingComponent, View root, ProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
    }
}
