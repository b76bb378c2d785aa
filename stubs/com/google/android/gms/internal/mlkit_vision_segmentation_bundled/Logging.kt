// Stands in for ML Kit selfie segmentation's logging protos (ML Kit is not served): zzob the event builder,
// zzny the segmenter type, zzqo the options builder, zzsv the logged event, zztj its factory, zztf the event producer.
package com.google.android.gms.internal.mlkit_vision_segmentation_bundled

enum class zzny { TYPE_THICK, TYPE_THIN }

class zzqo {
    private var options: Int = 0

    fun zzc(value: Int): zzqo {
        options = value
        return this
    }

    fun zzf(): Int = options
}

class zzob {
    var type: zzny? = null
    var options: Int = 0

    fun zze(value: zzny): zzob {
        type = value
        return this
    }

    fun zzg(value: Int): zzob {
        options = value
        return this
    }
}

class zzsv(val event: zzob, val eventType: Int)

object zztj {
    @JvmStatic
    fun zzg(event: zzob, eventType: Int): zzsv = zzsv(event, eventType)
}

interface zztf {
    fun zza(): zzsv
}
