// Stand-in for the private currentAnimator of material's HideBottomViewOnScrollBehavior, which
// ui/motion/SwitchingAnimatorListener.java clears as a field when the slide animation ends.
package behavior;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class HideBottomViewOnScrollBehavior<V extends View>
        extends com.google.android.material.behavior.HideBottomViewOnScrollBehavior<V> {
    public ViewPropertyAnimator currentAnimator;
}
