// Stand-in for a library's state-setting lambda (not served under this shape) that ui/motion/DeferredTask.java
// hands to an executor: running it sets the state.
package state;

public interface StateSetterLambda extends Runnable {
}
