// Stands in for ML Kit translate's shaded BaseEncoding zzaq (ML Kit is not served): zzd() is base64(), zze decodes.
package com.google.android.gms.internal.mlkit_translate

import java.util.Base64

class zzaq private constructor() {
    fun zze(chars: CharSequence): ByteArray = Base64.getDecoder().decode(chars.toString())

    companion object {
        private val base64 = zzaq()

        @JvmStatic
        fun zzd(): zzaq = base64
    }
}
