// Stands in for a library interface that R8 merged into app.sdk.core.ServiceAdapter under a shrunk name; where it
// comes from is not known. Only its class is named (LifecycleHook.onAttach takes one).
package executors

class ExecutorHolder
