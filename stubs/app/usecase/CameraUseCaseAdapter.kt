// Stands in for CameraX's CameraUseCaseAdapter (camera-core is not on the classpath): its bound use cases.
package app.usecase

class CameraUseCaseAdapter {
    @JvmField
    val repository: MutableList<Any> = ArrayList()

    companion object {
        /** Detaches every bound use case of [adapter]; [flags] is unused by this form. */
        @JvmStatic
        fun resetState(adapter: CameraUseCaseAdapter, flags: Int) {
            synchronized(adapter.repository) { adapter.repository.clear() }
        }
    }
}
