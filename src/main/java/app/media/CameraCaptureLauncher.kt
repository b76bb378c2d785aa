package app.media

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import java.io.File

/**
 * Gets a photo for a screen: from the camera ([execute] with true) or from the gallery. The photo lands in a file of
 * the app's cache, then (its uri, mime type, file) go to the callback given to [execute].
 * Made while the screen is created (it registers the screen's activity results).
 */
class CameraCaptureLauncher(private val activity: ComponentActivity) {

    private var onCaptured: ((Uri, String, File) -> Any?)? = null
    private var photoFile: File? = null
    private var photoUri: Uri? = null

    private val takePicture = activity.registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        val file = photoFile
        val uri = photoUri
        if (saved && file != null && uri != null) onCaptured?.invoke(uri, "image/jpeg", file)
    }

    private val pickImage = activity.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@registerForActivityResult
        val mimeType = activity.contentResolver.getType(uri) ?: "image/jpeg"
        val file = newPhotoFile()
        activity.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        onCaptured?.invoke(uri, mimeType, file)
    }

    private fun newPhotoFile(): File =
        File(activity.cacheDir, "photo_${System.currentTimeMillis()}.jpg")

    fun execute(useCamera: Boolean, onCaptured: (Uri, String, File) -> Any?) {
        this.onCaptured = onCaptured
        if (useCamera) {
            val file = newPhotoFile()
            val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
            photoFile = file
            photoUri = uri
            takePicture.launch(uri)
        } else {
            pickImage.launch("image/*")
        }
    }
}
