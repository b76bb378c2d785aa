// Stand-in for a library drawable drawn into a view overlay (not served under this shape), so
// ui/motion/SwitchingAnimatorListener.java compiles.
package radio;

import android.graphics.drawable.Drawable;

public abstract class RadioCheckListener extends Drawable {
}
