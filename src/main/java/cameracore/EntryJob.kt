// Stand-in for CameraX SurfaceProcessorNode's output-invalidated listener: relinks the output to the input edge.
package cameracore

import app.vision.util.TaggedHolder
import processing.SurfaceLink

class EntryJob(
    private val holder: TaggedHolder,
    private val input: SurfaceLink,
    private val entry: Map.Entry<*, *>,
    private val kind: Int
) : Runnable {
    override fun run() {
        holder.linkOutput(input, entry)
    }
}
