package media

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import android.widget.Toast
import app.media.PendingAction
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import capture.MediaType
import java.io.File

/**
 * A screen's media source: picks an image from the device's gallery, or captures a photo or video with the camera
 * (asking for the camera permission first). A picked or captured photo is handed on as (uri, mime type, file); a
 * captured video as its file to [resultCallback]. Launchers are registered on creation, so make it with the activity.
 */
class MediaFilePicker(val activity: ComponentActivity) {

    /** What [capture] records: a photo or a video. */
    var captureType: MediaType = MediaType.CAPTURE_IMAGE

    /** Receives the captured video file. */
    var resultCallback: ((Any?) -> Any?)? = null

    var onPicked: ((Any?, Any?, Any?) -> Any?)? = null

    /** Receives the path of a captured video. */
    var onCaptured: ((String) -> Unit)? = null
    var capturePath: String? = null

    /** What to do once a permission asked for is granted, and the picked file waiting for it. */
    var pendingAction: PendingAction? = null
    var pendingUri: Uri? = null
    var pendingPath: String? = null
    private var captureFile: File? = null
    private var captureUri: Uri? = null

    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity starts. Only an OK result carrying a uri is passed on.
     */
    val pickLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (result.resultCode == android.app.Activity.RESULT_OK && uri != null) {
            // The content is copied into the cache first. If no stream can be opened, nothing is
            // handed on.
            val file = copyToCache(uri)
            if (file != null) onPicked?.invoke(uri, activity.contentResolver.getType(uri), file)
        }
    }

    private val captureLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val file = captureFile
        // A cancelled capture is ignored, and so is an output file that is missing or empty.
        if (result.resultCode == android.app.Activity.RESULT_OK && file != null && file.exists() && file.length() > 0) {
            if (captureType == MediaType.CAPTURE_VIDEO) {
                resultCallback?.invoke(file)
            } else {
                // A photo goes to onPicked as image/jpeg, with the FileProvider uri.
                onPicked?.invoke(captureUri, "image/jpeg", file)
            }
        }
    }

    /** Asks for the camera permission; on grant the pending capture starts. */
    val permissionLauncher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) capture()
        }

    /** Opens the gallery (in a chooser if [chooser]) for an image; [callback] gets (uri, mime type, file). */
    fun pick(chooser: Boolean, callback: (Any?, Any?, Any?) -> Any?) {
        onPicked = callback
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        pickLauncher.launch(if (chooser) Intent.createChooser(intent, null) else intent)
    }

    /** Opens the device's files for a document or video; [callback] gets (uri, file name, file), the copy keeping the name. */
    fun launch(callback: (Any?, Any?, Any?) -> Any?) {
        // The display name is cut to its last path part, and an empty, "." or ".." name falls back
        // to the copy's own name, so the rename stays in the cache folder. If the rename fails,
        // the copy keeps its old name.
        onPicked = { uri, _, file ->
            val name = activity.contentResolver.query(uri as Uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }?.let { File(it).name }
                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: (file as File).name
            val named = File((file as File).parentFile, name)
            callback(uri, name, if (file.renameTo(named)) named else file)
        }
        pickLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE))
    }

    /** Opens the gallery for an image; [onPicked] gets its uri. */
    fun pickImage(chooser: Boolean, onPicked: (Uri?) -> Unit) = pick(chooser) { uri, _, _ -> onPicked(uri as Uri?) }

    /** Takes a photo with the camera (in a chooser if [chooser]); [callback] gets (uri, mime type, file). */
    fun capture(chooser: Boolean, callback: (Any?, Any?, Any?) -> Any?) {
        // Set before launching so the result goes to onPicked as a photo, even after a video
        // capture.
        onPicked = callback
        captureType = MediaType.CAPTURE_IMAGE
        launchCapture(chooser)
    }

    /** Records a photo or video ([captureType]) into a new file in the app's cache. */
    fun capture() {
        launchCapture(false)
    }

    private fun launchCapture(chooser: Boolean) {
        val video = captureType == MediaType.CAPTURE_VIDEO
        val dir = File(activity.cacheDir, "captures").apply { mkdirs() }
        // Named by the current time in milliseconds, so two captures in the same millisecond share
        // a file.
        val file = File(dir, "capture_" + System.currentTimeMillis() + if (video) ".mp4" else ".jpg")
        // getUriForFile throws if no FileProvider has this authority, or if the file is outside
        // its paths.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        // Kept here because the result callback reads them. Each new capture replaces them.
        captureFile = file
        capturePath = file.path
        captureUri = uri
        // These flags give the camera app read and write access to the output uri.
        val intent = Intent(if (video) MediaStore.ACTION_VIDEO_CAPTURE else MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        captureLauncher.launch(if (chooser) Intent.createChooser(intent, null) else intent)
    }

    fun showMessage(message: String) = Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()

    /**
     * Reuses the last pick callback, or one that discards the result.
     */
    fun openGallery() = pick(false, onPicked ?: { _, _, _ -> null })

    /**
     * The type is set before capture() so the result goes to resultCallback as a video file.
     */
    fun captureVideo() {
        captureType = MediaType.CAPTURE_VIDEO
        capture()
    }

    /** The camera choice of the pick-or-capture dialog. */
    fun onConfirmed() = capture()

    /**
     * Copies the content to cache/picked under a time-based name with the extension for its mime
     * type, e.g. image/png gives picked_<millis>.png. An unknown type gets no extension. Returns
     * null when no stream opens.
     */
    fun copyToCache(uri: Uri): File? {
        val dir = File(activity.cacheDir, "picked").apply { mkdirs() }
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.contentResolver.getType(uri))
        val file = File(dir, "picked_" + System.currentTimeMillis() + if (extension != null) ".$extension" else "")
        val input = activity.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }
}
