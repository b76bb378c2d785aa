// Stand-in for CameraX SurfaceProcessorNode's release runnable: closes every output surface of the node.
package deferred

import app.vision.util.TaggedHolder
import outputs.OutputMap
import processing.SurfaceLink

class DeferredJob(private val holder: TaggedHolder, private val kind: Int) : Runnable {
    override fun run() {
        val outputs = holder.primary as OutputMap? ?: return
        for (output in outputs.values) {
            (output as SurfaceLink).close()
        }
    }
}
