// Stand-in for a library's animation callback (not served under this shape), so
// ui/motion/SwitchingAnimatorListener.java compiles: told when its animation starts, ends or is cancelled.
package viewsupport;

public interface AnimationCallback {
    void onStart();

    void onEnd();

    void onCancel();
}
