// Stands in for ML Kit translate's shaded Firelog event classes (ML Kit is not served): zzsb is a translator log
// event, zzor the envelope it is sent in, zzoa/zzoc the load/latency details, zzvd wraps an envelope for zzuy, the
// log client, and zztv is a named latency histogram. Events are kept in memory, nothing is sent.
package com.google.android.gms.internal.mlkit_translate

import java.util.concurrent.ConcurrentHashMap

enum class zzoo { TYPE_THICK }

enum class zzop(private val code: Int) {
    NO_ERROR(0), UNKNOWN_ERROR(1);

    fun zza(): Int = code
}

enum class zzoq { ON_DEVICE_TRANSLATOR_TRANSLATE, ON_DEVICE_TRANSLATOR_LOAD }

/** Translator options of a log event: the language pair. */
class zzte(val sourceLanguage: String?, val targetLanguage: String?)

/** Extra options attached to a log event. */
class zzsc(val values: Map<String, Any?> = emptyMap())

/** Latency details built by [zzoa]. */
class zzoc(val durationMillis: Long, val fallback: Boolean, val errorCode: zzop?)

class zzoa {
    private var durationMillis = 0L
    private var fallback = false
    private var errorCode: zzop? = null

    fun zza(millis: Long): zzoa = apply { durationMillis = millis }
    fun zzb(code: zzop?): zzoa = apply { errorCode = code }
    fun zzc(useFallback: Boolean): zzoa = apply { fallback = useFallback }
    fun zzd(): zzoc = zzoc(durationMillis, fallback, errorCode)
}

/** One translator log event. */
class zzsb {
    var options: zzte? = null
    var extraOptions: zzsc? = null
    var details: zzoc? = null
    var inputLength = 0
    var outputLength = 0
    var loadErrorCode: Int? = null
    var translateErrorCode: Int? = null

    fun zze(translatorOptions: zzte?): zzsb = apply { options = translatorOptions }
    fun zzg(eventOptions: zzsc?): zzsb = apply { extraOptions = eventOptions }
    fun zzb(latency: zzoc?): zzsb = apply { details = latency }
    fun zzc(length: Int): zzsb = apply { inputLength = length }
    fun zzf(length: Int): zzsb = apply { outputLength = length }
    fun zzd(code: Int?): zzsb = apply { loadErrorCode = code }
    fun zzh(code: Int?): zzsb = apply { translateErrorCode = code }

    /** The finished event. */
    fun zzj(): zzsb = this
}

/** The envelope of a log event. */
class zzor {
    var type: zzoo? = null
    var event: zzsb? = null

    fun zze(eventType: zzoo?): zzor = apply { type = eventType }
    fun zzj(translatorEvent: zzsb?): zzor = apply { event = translatorEvent }
}

/** An envelope ready for the log client. */
class zzvd private constructor(val envelope: zzor) {
    companion object {
        @JvmStatic
        fun zzf(envelope: zzor): zzvd = zzvd(envelope)
    }
}

/** The log client: records each payload with its event name. */
class zzuy(val name: String) {
    val logged = ArrayList<Pair<zzvd, zzoq>>()

    fun zzd(payload: zzvd, eventName: zzoq) {
        synchronized(logged) { logged.add(payload to eventName) }
    }
}

/** A named latency histogram. */
class zztv private constructor(val name: String) {
    val samples = ArrayList<Long>()

    fun zzb(millis: Long) {
        synchronized(samples) { samples.add(millis) }
    }

    companion object {
        private val byName = ConcurrentHashMap<String, zztv>()

        @JvmStatic
        fun zzd(name: String): zztv = byName.getOrPut(name) { zztv(name) }
    }
}
