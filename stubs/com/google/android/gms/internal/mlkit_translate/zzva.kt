// Stands in for ML Kit translate's internal model-info client zzva (ML Kit is not served): zza(context) gives the
// client for that context's application.
package com.google.android.gms.internal.mlkit_translate

import android.content.Context

class zzva(val context: Context) {
    companion object {
        @JvmStatic
        fun zza(context: Context): zzva = zzva(context.applicationContext ?: context)
    }
}
