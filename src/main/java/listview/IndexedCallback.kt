// The graph runner's output-packet callback: each packet the graph emits is kept in the runner's frames by its
// timestamp, for the caller waiting on that input.
package listview

import com.google.android.gms.internal.mlkit_vision_mediapipe.PacketCallback
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv
import graph.GraphHolder

class IndexedCallback(private val holder: GraphHolder, private val kind: Int) : PacketCallback {
    override fun process(packet: zzhv) {
        val value = packet.value ?: return
        holder.frames?.put(packet.timestamp, value)
    }
}
