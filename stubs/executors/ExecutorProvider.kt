// Stands in for ML Kit's ExecutorSelector (ML Kit is not served): the executor a component runs on.
package executors

import java.util.concurrent.Executor

class ExecutorProvider(val executor: Executor)
