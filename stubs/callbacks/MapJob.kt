// Stands in for CameraX's SurfaceProcessorNode invalidation callback (camera-core is not served): when the input
// edge is invalidated, every output surface of the map is invalidated too.
package callbacks

import processing.SurfaceLink

class MapJob(private val outputs: Map<*, *>, private val kind: Int) : Runnable {
    override fun run() {
        for (output in outputs.values) {
            (output as SurfaceLink).invalidate()
        }
    }
}
