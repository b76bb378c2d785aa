// Stands in for ML Kit translate's shaded Strings helper zzi (ML Kit is not served): zzb is isNullOrEmpty.
package com.google.android.gms.internal.mlkit_translate

object zzi {
    @JvmStatic
    fun zzb(text: String?): Boolean = text.isNullOrEmpty()
}
