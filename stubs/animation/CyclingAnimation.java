// Stand-in for a library animation that cycles through the values of its spec (not served under this shape), so
// ui/motion/SwitchingAnimatorListener.java compiles: index is the current value, indexChanged marks a step.
package animation;

public class CyclingAnimation {
    public final Spec spec;
    public int index;
    public boolean indexChanged;

    public CyclingAnimation(Spec spec) {
        this.spec = spec;
    }

    public static class Spec {
        public final int[] values;

        public Spec(int[] values) {
            this.values = values;
        }
    }
}
