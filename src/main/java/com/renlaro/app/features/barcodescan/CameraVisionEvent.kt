package com.renlaro.app.features.barcodescan

/** One-off outcome of the scan screen's work: finished, or failed with [Error.exception]. */
sealed class CameraVisionEvent {
    object Done : CameraVisionEvent()
    data class Error(val exception: Throwable) : CameraVisionEvent()
}
