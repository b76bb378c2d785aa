// Stands in for CameraX's SmallDisplaySizeQuirk (camera-camera2 is not on the classpath): devices whose reported
// display size is smaller than the real one. CameraX's list of such models is not part of this build, so the quirk
// applies to no device here.
package quirks

class SmallDisplaySizeQuirk : Quirk {
    companion object {
        @JvmStatic
        fun load(): Boolean = false
    }
}
