// Stand-in for a library's executor type (not served under this shape), so ui/motion/DeferredTask.java compiles.
package executors;

import java.util.concurrent.Executor;

public interface ExecutorSource extends Executor {
}
