// Stands in for CameraX's FlashAvailabilityBufferUnderflowQuirk (camera-camera2 is not on the classpath): devices whose
// FLASH_INFO_AVAILABLE read throws BufferUnderflowException (the Spreadtrum models listed).
package androidx.camera.camera2.internal.compat.quirk

import android.os.Build
import quirks.Quirk

class FlashAvailabilityBufferUnderflowQuirk : Quirk {
    companion object {
        private val KNOWN_AFFECTED_MODELS = setOf(
            "sprd" to "lemp",
            "sprd" to "DM20C"
        )

        @JvmStatic
        fun load(): Boolean =
            (Build.MANUFACTURER.orEmpty().lowercase() to Build.MODEL.orEmpty().lowercase()) in
                KNOWN_AFFECTED_MODELS.map { (brand, model) -> brand to model.lowercase() }
    }
}
