// Stand-ins for CameraX's preview surface request (camera-core is not on the classpath): the requested
// resolution, and the provider callback that answers it with a surface.
package camera

import android.util.Size
import android.view.Surface
import java.util.concurrent.Executor

class SurfaceRequestInfo(@JvmField val resolution: Size) {
    @JvmField
    var surface: Surface? = null

    fun provideSurface(surface: Surface, executor: Executor, onReleased: Any) {
        this.surface = surface
    }
}

fun interface SurfaceProviderCallback {
    fun onSurfaceRequested(request: SurfaceRequestInfo)
}
