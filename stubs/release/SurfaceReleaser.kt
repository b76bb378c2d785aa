// Releases a preview surface and its texture once the camera is done with them.
package release

import android.graphics.SurfaceTexture
import android.view.Surface

class SurfaceReleaser(private val kind: Int, private val surface: Surface, private val texture: SurfaceTexture) : Runnable {
    override fun run() {
        surface.release()
        texture.release()
    }
}
