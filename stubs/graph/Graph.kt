// Stands in for ML Kit's MediaPipe graph runner types (ML Kit/MediaPipe are not served): GraphConfig is what a graph
// is built from, GraphHolder the loaded graph with its packet creator and the output frames received by timestamp,
// ConfigValue an input side packet, BitmapFrame/ByteBufferFrame the input frames.
package graph

import android.graphics.Bitmap
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhl
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhp
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv
import common.GraphContext
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class GraphConfig(
    @JvmField val contextSource: GraphContext,
    @JvmField val inputStream: Any,
    @JvmField val outputStream: Any,
    @JvmField val sidePackets: Map<String, ConfigValue>,
)

/** An int input side packet. */
class ConfigValue(@JvmField val value: Int) {
    fun create(creator: zzhl?): zzhv = checkNotNull(creator) { "packetCreator is not created" }.zzd(value)
}

class GraphHolder(@JvmField val config: GraphConfig) {
    lateinit var graph: zzhp
    @JvmField var frames: ConcurrentHashMap<Any, Any>? = null
    @JvmField var packetCreator: zzhl? = null
    @JvmField val started = AtomicBoolean(false)
}

class BitmapFrame(@JvmField val timestamp: Long, @JvmField val bitmap: Bitmap)

class ByteBufferFrame(
    @JvmField val timestamp: Long,
    @JvmField val buffer: ByteBuffer,
    @JvmField val width: Int,
    @JvmField val height: Int,
)
