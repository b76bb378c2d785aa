// Stands in for the MediaPipe framework classes shaded into ML Kit (ML Kit/MediaPipe are not served): zzhp is the
// Graph, zzgf its CalculatorGraphConfig (zzgc its builder, zzgl the GPU/EGL options), zzhx/zzhl the packet creators,
// zzhv a Packet, zzhu MediaPipeException, zzlb the protobuf parse error, zzkb the extension registry, zzhk the native
// loader, zzee stream reading, zzc string helpers, zzis the profiling switch, zzfw a calculator's profile and zziq a
// trace section. With no native runtime, the graph passes each input packet through to its output callbacks.
package com.google.android.gms.internal.mlkit_vision_mediapipe

import android.content.Context
import java.io.InputStream

class zzhu(message: String?) : RuntimeException(message)

class zzlb(message: String?) : Exception(message)

object zzkb {
    @JvmStatic
    fun zza(): zzkb = this
}

object zzc {
    /** Strings.nullToEmpty. */
    @JvmStatic
    fun zzb(value: String?): String = value ?: ""
}

object zzee {
    /** Reads the whole stream. */
    @JvmStatic
    fun zza(stream: InputStream): ByteArray = stream.readBytes()
}

object zzhk {
    @Volatile
    var context: Context? = null

    /** Prepares the native framework for [appContext]. */
    @JvmStatic
    fun zza(appContext: Context) {
        context = appContext.applicationContext ?: appContext
    }
}

class zzis private constructor() {
    companion object {
        private val instance = zzis()

        /** Profiling is on when the system property "mediapipe.profiling" is "true". */
        @JvmStatic
        fun zza(): zzis = instance

        @JvmStatic
        fun zzb(): Boolean = java.lang.Boolean.getBoolean("mediapipe.profiling")
    }
}

/** GPU (EGL) options of a graph config. */
class zzgl(val enabled: Boolean) {
    class Builder {
        private var enabled = false

        fun zza(enable: Boolean): Builder = apply { enabled = enable }
        fun zzk(): Any = zzgl(enabled)
    }

    companion object {
        @JvmStatic
        fun zza(): Builder = Builder()
    }
}

/** A calculator graph config: the serialized graph and its EGL options. */
class zzgf(val bytes: ByteArray, val eglOptions: zzgl?) {
    fun zzq(): Any = zzgc(bytes, eglOptions)

    companion object {
        @JvmStatic
        @Throws(zzlb::class)
        fun zzc(bytes: ByteArray, registry: zzkb): zzgf {
            return zzgf(bytes.copyOf(), null)
        }
    }
}

class zzgc(private val bytes: ByteArray, private var eglOptions: zzgl?) {
    fun zza(options: zzgl): zzgc = apply { eglOptions = options }
    fun zzk(): Any = zzgf(bytes, eglOptions)
}

/** A packet: a value at a timestamp. */
class zzhv(val value: Any?, var timestamp: Long = 0L) {
    var released = false
        private set

    fun zze() {
        released = true
    }
}

open class zzhx(val graph: zzhp?) {
    fun zzd(value: Int): zzhv = zzhv(value)
}

class zzhl(graph: zzhp?) : zzhx(graph)

/** MediaPipe's PacketCallback. */
fun interface PacketCallback {
    fun process(packet: zzhv)
}

/** A calculator's profile: its name and its process-time histogram. */
class zzfw(private val name: String, private val histogram: Histogram) {
    class Histogram(private val intervalSizeUsec: Long, private val counts: LongArray, private val totalUsec: Long) {
        fun zza(): Int = counts.size
        fun zzc(index: Int): Long = counts[index]
        fun zzd(): Long = intervalSizeUsec
        fun zze(): Long = totalUsec
    }

    fun zzd(): Histogram = histogram
    fun zze(): String = name
}

class zzhp {
    class Profiler(private val graph: zzhp) {
        /** One profile per output stream: packets passed and time spent. */
        fun zza(): MutableList<zzfw> = synchronized(graph) {
            graph.callbacks.keys.map { stream ->
                val count = graph.packetCounts[stream] ?: 0L
                zzfw(stream.toString(), zzfw.Histogram(1L, longArrayOf(count), graph.processUsec[stream] ?: 0L))
            }.toMutableList()
        }
    }

    var config: zzgf? = null
        private set
    val sidePackets = HashMap<String, Any?>()
    internal val callbacks = LinkedHashMap<Any?, PacketCallback>()
    internal val packetCounts = HashMap<Any?, Long>()
    internal val processUsec = HashMap<Any?, Long>()
    var running = false
        private set
    var inputsClosed = false
        private set

    private fun checkNotTornDown() {
        if (config == null) throw zzhu("Graph has no config")
    }

    fun zzg(graphConfig: zzgf) {
        config = graphConfig
    }

    @Synchronized
    fun zzi(packets: Map<String, Any?>) {
        if (running) throw zzhu("setInputSidePackets must be called before the graph is started")
        sidePackets.putAll(packets)
    }

    @Synchronized
    fun zzd(outputStreams: Any?, callback: PacketCallback) {
        callbacks[outputStreams] = callback
    }

    @Synchronized
    fun zzk() {
        checkNotTornDown()
        running = true
        inputsClosed = false
    }

    fun zzn() {
        checkNotTornDown()
    }

    /** Adds [packet] to [inputStream] at [timestamp]; it is passed through to every output callback. */
    fun zzc(inputStream: String, packet: zzhv, timestamp: Long) {
        val targets = synchronized(this) {
            if (!running || inputsClosed) throw zzhu("Graph is not running: can't add a packet to $inputStream")
            callbacks.entries.toList()
        }
        packet.timestamp = timestamp
        for ((stream, callback) in targets) {
            val start = System.nanoTime()
            callback.process(packet)
            synchronized(this) {
                packetCounts[stream] = (packetCounts[stream] ?: 0L) + 1
                processUsec[stream] = (processUsec[stream] ?: 0L) + (System.nanoTime() - start) / 1000L
            }
        }
    }

    fun zzb(): Profiler = Profiler(this)

    @Synchronized
    fun zzf() {
        inputsClosed = true
    }

    @Synchronized
    fun zzm() {
        running = false
    }

    @Synchronized
    fun zzl() {
        running = false
        callbacks.clear()
        sidePackets.clear()
        config = null
    }
}

/** A named trace section. */
class zziq private constructor(val name: String) : AutoCloseable {
    var startNanos = 0L
        private set
    var endNanos = 0L
        private set

    fun zzb() {
        startNanos = System.nanoTime()
    }

    override fun close() {
        endNanos = System.nanoTime()
    }

    companion object {
        @JvmStatic
        fun zze(name: String): zziq = zziq(name)
    }
}
