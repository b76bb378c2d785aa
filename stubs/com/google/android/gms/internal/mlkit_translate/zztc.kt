// Stands in for ML Kit translate's internal translator-options builder zztc (ML Kit is not served); it builds zzte:
// zza sets the source language, zzb the target, zzc builds.
package com.google.android.gms.internal.mlkit_translate

class zztc {
    private var source: String? = null
    private var target: String? = null

    fun zza(language: String): zztc = apply { source = language }

    fun zzb(language: String): zztc = apply { target = language }

    fun zzc(): zzte = zzte(source, target)
}
