// Stands in for CameraX's SmallDisplaySizeQuirk (camera-camera2 is not on the classpath): devices whose reported
// display size is smaller than the real one (the models CameraX lists).
package quirks

import android.os.Build

class SmallDisplaySizeQuirk : Quirk {
    companion object {
        private val MODELS = setOf(
            "REDMI NOTE 8", "REDMI NOTE 7", "SM-A207M", "REDMI NOTE 7S", "SM-A127F", "SM-A536E", "220233L2I",
            "V2149", "VIVO 1920", "CPH2223", "V2029", "CPH1901", "REDMI Y3", "SM-A045M", "SM-A146U", "CPH1909",
            "NOKIA 4.2", "SM-G960U1", "SM-A137F", "VIVO 1816", "INFINIX X6817", "SM-A037F", "NOKIA 2.4", "SM-A125M",
            "INFINIX X670",
        )

        @JvmStatic
        fun load(): Boolean = Build.MODEL.orEmpty().uppercase() in MODELS
    }
}
