/*
 * The states the barcode scan screen renders: toggling the progress bar, opening dialogs, or going
 * on with a scan result.
 */
package com.renlaro.app.features.barcodescan

/** What the barcode scan screen shows next. */
sealed class CameraVisionUIState {
    object ShowProgressBar : CameraVisionUIState()
    object HideProgressBar : CameraVisionUIState()
    data class GotoNextScreen(val data: ScanResult) : CameraVisionUIState()
    /**
     * Carries the whole ScanResult rather than only a message text.
     */
    data class ShowDialogMessage(val data: ScanResult) : CameraVisionUIState()
    data class ShowDialogMessageWithoutOption(val message: String) : CameraVisionUIState()
    data class ShowErrorDialog(val exception: Throwable) : CameraVisionUIState()
    data class ShowAlreadyScannedMessage(val message: String) : CameraVisionUIState()
}
