// Stands in for androidx.viewbinding.ViewBindings (viewbinding is not served from Maven Central).
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Utility methods for working with view bindings. */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Like findViewById but skips the view itself: searches the children of rootView (and their
     * descendants) for a view with the given id, or returns null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            T view = (T) rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
