// Stand-in for a library's repeating tooltip animation (not served under this shape), so
// ui/motion/SwitchingAnimatorListener.java compiles: reset() returns it to its start before animator runs again.
package viewmodels;

import android.animation.Animator;

public abstract class ViewModelOwnerProvider {
    public final Animator animator;

    protected ViewModelOwnerProvider(Animator animator) {
        this.animator = animator;
    }

    public abstract void reset();
}
