// Stand-in for androidx ViewCompat's private map of views to their property animators (read, unused, by the
// decompiled ui/motion classes before they post to a view).
package viewsupport;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewSupport() {
    }
}
