// Stand-in for material's BaseTransientBottomBar (its manager callback is package-private), so
// ui/motion/SwipeDismissCallback.java compiles: callback is the bar's timeout callback.
package bars;

public class DismissibleBar {
    public final Object callback;

    public DismissibleBar(Object callback) {
        this.callback = callback;
    }
}
