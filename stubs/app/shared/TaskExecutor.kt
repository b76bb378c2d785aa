// Stands in for an ML Kit translate internal (the executor component the model loader factory takes);
// ML Kit translate is not served from Maven Central. Only its class is named, as a component key.
package app.shared

class TaskExecutor
