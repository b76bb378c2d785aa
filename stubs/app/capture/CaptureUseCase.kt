// Stands in for CameraX's ImageCapture flash-mode lock (CameraX is not served): a value locked during a capture
// and re-applied afterwards if it changed.
package app.capture

import java.util.concurrent.atomic.AtomicReference

class CaptureUseCase(initialValue: Int, private val apply: (Int) -> Unit) {
    val lockedValue = AtomicReference<Int?>(null)

    @Volatile
    private var value: Int = initialValue

    fun currentValue(): Int = value

    fun setValue(newValue: Int) {
        value = newValue
    }

    fun applyValue() {
        apply(value)
    }
}
