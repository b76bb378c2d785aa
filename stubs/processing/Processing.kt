// Stand-ins for CameraX's surface processing pieces (camera-core is not served): SurfaceProcessorInternal
// (FrameProcessor), SurfaceProcessorNode.In (ProcessingInput), SurfaceEdge (SurfaceLink), StreamSpec, the pending
// surface a consumer waits for, and the function that turns a provided surface into a processor output.
package processing

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import android.view.Surface
import camera.InputInfo
import cameracore.CameraHandle
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

interface FrameProcessor {
    fun onInputSurface(request: SurfaceRequest)

    fun onOutputSurface(output: SurfaceOutput)

    fun release()
}

class ProcessingInput(@JvmField val surfaceEdge: SurfaceLink, @JvmField val outputConfigs: List<*>)

class StreamSpec(@JvmField val resolution: Size) {
    fun toBuilder(): Builder = Builder(resolution)

    class Builder(@JvmField var resolution: Size) {
        fun build(): StreamSpec = StreamSpec(resolution)
    }
}

class SurfaceRequest(@JvmField val resolution: Size, @JvmField val camera: CameraHandle?, @JvmField val hasTransform: Boolean) {
    @JvmField
    val surface: SettableFuture<Surface> = SettableFuture.create()

    /**
     * SettableFuture.set silently drops a second surface, while CameraX's SurfaceRequest reports
     * it to the result listener as RESULT_SURFACE_ALREADY_PROVIDED.
     */
    fun provideSurface(surface: Surface) {
        this.surface.set(surface)
    }
}

class PendingSurface {
    private val future: SettableFuture<Surface> = SettableFuture.create()

    fun surfaceFuture(): ListenableFuture<Surface> = future

    fun setProvider(request: SurfaceRequest) {
        future.setFuture(request.surface)
    }

    fun close() {
        future.cancel(false)
    }
}

class SurfaceOutput(
    @JvmField val surface: Surface,
    @JvmField val link: SurfaceLink,
    @JvmField val format: Int,
    @JvmField val inputInfo: InputInfo
)

class SurfaceLink(
    @JvmField val targets: Int,
    @JvmField val format: Int,
    @JvmField val streamSpec: StreamSpec,
    sensorToBufferTransform: Matrix,
    @JvmField val hasCameraTransform: Boolean,
    @JvmField val cropRect: Rect,
    @JvmField val rotationDegrees: Int,
    @JvmField val targetRotation: Int,
    @JvmField val mirroring: Boolean
) {
    @JvmField
    val sensorToBufferTransform: Matrix = Matrix(sensorToBufferTransform)

    @JvmField
    val invalidationListeners: MutableList<Runnable> = ArrayList()

    @JvmField
    var consumerLinked = false

    @JvmField
    val pendingSurface = PendingSurface()

    private var closed = false

    fun createSurfaceRequest(camera: CameraHandle, hasTransform: Boolean): SurfaceRequest {
        checkNotClosed()
        val request = SurfaceRequest(streamSpec.resolution, camera, hasTransform)
        pendingSurface.setProvider(request)
        return request
    }

    fun addOnInvalidatedListener(listener: Runnable) {
        invalidationListeners.add(listener)
    }

    fun invalidate() {
        for (listener in ArrayList(invalidationListeners)) {
            listener.run()
        }
    }

    fun checkNotClosed() {
        check(!closed) { "Edge is already closed." }
    }

    fun close() {
        closed = true
        pendingSurface.close()
    }
}

class SurfaceOutputFunction(
    private val link: SurfaceLink,
    private val pending: PendingSurface,
    private val format: Int,
    private val info: InputInfo,
    private val camera: CameraHandle?
) : AsyncFunction<Surface, SurfaceOutput> {
    /**
     * Wraps the surface at once without touching a use count, while CameraX's SurfaceEdge first
     * increments the deferrable surface's use count and fails if that surface is closed; the
     * pending surface and camera are held but not read.
     */
    override fun apply(input: Surface): ListenableFuture<SurfaceOutput> =
        Futures.immediateFuture(SurfaceOutput(input, link, format, info))
}
