// Stand-in for a library view helper (not served under this shape) that drew items into a view's overlay, so
// ui/motion/SwitchingAnimatorListener.java compiles.
package overlays;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class OverlayOwner {
    public final ViewGroup view;
    public final List<Drawable> overlayItems = new ArrayList<>();

    public OverlayOwner(ViewGroup view) {
        this.view = view;
    }
}
