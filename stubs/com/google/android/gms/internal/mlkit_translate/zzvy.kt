// Stands in for ML Kit translate's internal logger zzvy (ML Kit is not served): zze(context) gives the logger for
// that context, zzi(event) records an event code.
package com.google.android.gms.internal.mlkit_translate

import android.content.Context

class zzvy(val context: Context?) {
    val events = ArrayList<Int>()

    fun zzi(event: Int) {
        events.add(event)
    }

    companion object {
        @JvmStatic
        fun zze(context: Context?): zzvy = zzvy(context)
    }
}
