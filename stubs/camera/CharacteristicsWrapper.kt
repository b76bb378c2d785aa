// Stands in for CameraX's CameraCharacteristicsCompat (camera-camera2 is not on the classpath): the camera's
// CameraCharacteristics, read through get(key).
package camera

import android.hardware.camera2.CameraCharacteristics

class CharacteristicsWrapper(@JvmField val characteristics: CameraCharacteristics) {
    fun <T> get(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
}
