// Stands in for a library interface that R8 merged into app.sdk.core.ServiceAdapter under a shrunk name; where it
// comes from is not known. It declares the attach/shutdown members ServiceAdapter implements.
package hooks

import executors.ExecutorHolder

interface LifecycleHook {
    fun onAttach(holder: ExecutorHolder)

    fun shutdown()
}
