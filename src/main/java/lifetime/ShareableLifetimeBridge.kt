package lifetime

import android.webkit.JavascriptInterface

// The "Android" object the lifetime page calls: closing the screen (with an optional message to show) and handing
// back the captured image of the page.
class ShareableLifetimeBridge(
    private val onClose: (String?) -> Unit,
    private val onImageCapture: (String?) -> Unit
) {
    @JavascriptInterface
    fun close(message: String?) = onClose(message)

    @JavascriptInterface
    fun onImageCaptured(imageUri: String?) = onImageCapture(imageUri)
}
