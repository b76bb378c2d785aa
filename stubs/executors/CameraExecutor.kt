// Adapter: the executor CameraX hands camera2 callbacks to (java.util.concurrent.Executor).
package executors

typealias CameraExecutor = java.util.concurrent.Executor
