// Stand-in for a library panel whose fade view is hidden when its fade-out ends (not served under this shape), so
// ui/motion/SwitchingAnimatorListener.java compiles.
package panels;

import android.view.View;

public class FadingPanel {
    public View fadeView;
}
