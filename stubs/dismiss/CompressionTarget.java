// Stand-in for material's snackbar dismiss listener (an anonymous SwipeDismissBehavior.OnDismissListener of
// BaseTransientBottomBar), so ui/motion/SwipeDismissCallback.java compiles: target is the bar it belongs to.
package dismiss;

import com.google.android.material.behavior.SwipeDismissBehavior;

public abstract class CompressionTarget implements SwipeDismissBehavior.OnDismissListener {
    public final Object target;

    public CompressionTarget(Object target) {
        this.target = target;
    }
}
