package app.ui.binding

import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlin.math.roundToInt

// The views of a progress bar: its indicator shows a progress in percent.
class ProgressBinding(@JvmField val indicator: PercentIndicator)

// A linear progress indicator fed with a percentage (0-100), animated to each new value.
class PercentIndicator(private val view: LinearProgressIndicator) {
    fun setProgress(percent: Float) {
        view.setProgressCompat(percent.roundToInt().coerceIn(0, view.max), true)
    }
}
