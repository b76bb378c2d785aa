// Stand-in for a library's animated drawable (not served under this shape) that keeps its animation callbacks
// (animation.TextWatcherAdapter), so ui/motion/SwitchingAnimatorListener.java compiles.
package imaging;

import java.util.ArrayList;
import java.util.List;

public class ImageCompressor {
    public final List<Object> callbacks = new ArrayList<>();
}
