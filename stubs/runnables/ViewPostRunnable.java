// Stand-in for a library's merged posted runnable (not served under this shape), so ui/motion/DeferredTask.java
// compiles: case 19 runs the state setter that the posting task holds.
package runnables;

public final class ViewPostRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ViewPostRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Runnable) ((ui.motion.DeferredTask) target).owner).run();
    }
}
