package bindings;

import android.view.View;

/** Binding of layout view_user_marker: the user's marker image on the map. */
public class ViewUserMarkerBinding extends PlainBinding {
    public ViewUserMarkerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
