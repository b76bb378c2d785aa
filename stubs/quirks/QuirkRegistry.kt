// Stands in for CameraX's DeviceQuirks (camera-camera2 is not on the classpath): the quirks that apply to this device,
// looked up by class. Each quirk decides from the device's Build values whether it applies.
package quirks

import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk

interface Quirk

class QuirkRegistry(@JvmField val quirks: List<Quirk>) {
    fun <T : Quirk> get(type: Class<T>): T? = quirks.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }

    companion object {
        @JvmField
        val instance: QuirkRegistry = QuirkRegistry(
            listOfNotNull(
                if (FlashAvailabilityBufferUnderflowQuirk.load()) FlashAvailabilityBufferUnderflowQuirk() else null,
                if (SmallDisplaySizeQuirk.load()) SmallDisplaySizeQuirk() else null,
            )
        )
    }
}
