// Stand-in for the package-private animation state of appcompat's ActionBarOverlayLayout, which
// ui/motion/SwitchingAnimatorListener.java clears as fields when the action bar's hide/show animation stops.
package overlays;

import android.content.Context;
import android.view.ViewPropertyAnimator;

public class ActionBarOverlayLayout extends androidx.appcompat.widget.ActionBarOverlayLayout {
    /**
     * These are this subclass's own fields, so writing them leaves appcompat's same-named
     * package-private fields unchanged.
     */
    public ViewPropertyAnimator mCurrentActionBarTopAnimator;
    public boolean mAnimatingForFling;

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }
}
