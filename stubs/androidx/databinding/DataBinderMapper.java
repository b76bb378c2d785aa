// Stands in for androidx.databinding.DataBinderMapper (data binding is not served from Maven Central).
// The app's mappers override it under the library's names and under their shrunk names (a, b, c, d);
// each pair leads to one another, so either kind of override is what the lookup reaches.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps a layout id (and the tag of its root view) to the generated binding class of that layout. */
public abstract class DataBinderMapper {

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    /** Shrunk name of collectDependencies. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public List a() {
        return collectDependencies();
    }

    /** The binding of the layout layoutId whose root is view, or null when this mapper does not know it. */
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        return null;
    }

    /** Shrunk name of getDataBinder(View, int). */
    public ViewDataBinding b(View view, int layoutId) {
        return getDataBinder(view, layoutId);
    }

    /** The binding of a merge layout whose roots are views, or null. */
    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        return null;
    }

    /** Shrunk name of getDataBinder(View[], int). */
    public ViewDataBinding c(View[] views, int layoutId) {
        return getDataBinder(views, layoutId);
    }

    /** The layout id for a root tag such as "layout/item_name_0", or 0. */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** Shrunk name of getLayoutId. */
    public int d(String tag) {
        return getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return null;
    }
}
