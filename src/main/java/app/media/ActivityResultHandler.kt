/*
 * Routes the results of activity-result launchers back into a media picker host. The kind number
 * of an instance selects how the untyped result is cast and handled. Kinds 0 and 4 and the
 * fallback treat the result as a permission Boolean, while kinds 1, 2 and 3 read an
 * ActivityResult. Picked media reaches the host's onPicked callback as a Uri, a path string and a
 * File, and captured video reaches onCaptured. resolveFile tries to turn a content Uri into a
 * filesystem File, first through a media store query and then by rewriting known document path
 * prefixes.
 */
package app.media

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.net.toUri
import media.MediaFilePicker as MediaPicker
import timber.log.Timber
import java.io.File

class ActivityResultHandler(private val host: MediaPicker, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            // On a granted permission, opens a content picker for any image type through the
            // host's pick launcher; on a denial, shows a string-resource message.
            0 -> {
                val granted = result as Boolean
                if (granted) {
                    val intent = Intent().apply {
                        type = "image/*"
                        action = Intent.ACTION_GET_CONTENT
                    }
                    host.pickLauncher.launch(intent)
                } else {
                    // Message shown when the permission is denied
                    host.showMessage(host.activity.getString(2131886901))
                }
            }

            // The picked media is copied into the host's cache and reported by the copy's path.
            // Nothing is reported when the result is not OK, carries no Uri, or the copy yields no
            // path.
            1 -> if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                val videoUri = result.data?.data
                if (videoUri != null) {
                    val videoSavePath = host.copyToCache(videoUri)?.path
                    if (videoSavePath != null) {
                        host.onPicked?.invoke(videoSavePath.toUri(), videoSavePath, File(videoSavePath))
                    }
                }
            }

            // onCaptured fires only when the result is OK and capturePath is non-empty and names
            // an existing file, so a cancelled capture produces no callback.
            2 -> {
                val result = result as ActivityResult
                Timber.i("Capture video path: ${host.capturePath}")
                if (result.resultCode == Activity.RESULT_OK && !host.capturePath.isNullOrEmpty() && File(host.capturePath!!).exists()) {
                    host.capturePath?.let { host.onCaptured?.invoke(it) }
                }
            }

            // Tries a direct filesystem File first, then a cached copy, and finally a File built
            // from the Uri path. A missing Uri throws a NullPointerException at the double-bang.
            3 -> if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                val activity = host.activity
                val videoUri = result.data?.data!!
                val file = resolveFile(activity, videoUri)
                if (file != null) {
                    // invoke returns Unit only when onPicked is set, so the early return happens
                    // only then. Without a callback, execution continues to the copy below.
                    host.onPicked?.invoke(videoUri, videoUri.path.toString(), file)?.also {
                        return
                    }
                }
                val videoSavePath = host.copyToCache(videoUri)?.path
                if (videoSavePath == null || videoSavePath.isEmpty()) {
                    host.onPicked?.invoke(videoUri, videoUri.path.toString(), File(videoUri.path.toString()))
                } else host.onPicked?.invoke(videoUri, videoUri.path.toString(), File(videoSavePath))
            }

            // On a granted permission, if the host holds a pendingUri, reports that Uri, using
            // pendingPath as both the path string and the File.
            4 -> {
                val granted = result as Boolean
                val uri = host.pendingUri
                if (granted) {
                    if (uri != null) host.onPicked?.invoke(
                        uri,
                        host.pendingPath.toString(),
                        File(host.pendingPath.toString())
                    )
                }
            }

            else -> {
                // Any other kind resumes the host's pendingAction after a granted permission: it
                // opens the gallery or captures video, and logs any other action. A denial shows a
                // string-resource message.
                val granted = result as Boolean
                if (granted) {
                    when (host.pendingAction) {
                        PendingAction.OPEN_GALLERY -> host.openGallery()
                        PendingAction.CAPTURE_VIDEO -> host.captureVideo()
                        else -> Timber.i("No pending action")
                    }
                } else {
                    // Message shown when the permission is denied
                    host.showMessage(host.activity.getString(2131886887))
                }
            }
        }
    }

    /**
     * Returns null when the Uri has no path or no real path can be derived. The raw and primary
     * prefix rewrites run only when the media store query gives no path.
     */
    private fun resolveFile(activity: Activity, fileUri: Uri): File? {
        if (fileUri.path == null) {
            return null
        }
        val fileUriStr = fileUri.toString()
        var fileRealPath: String? = ""
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        // Map download and "msf" document URIs to media image URIs
        var fileUri = fileUriStr.replace(
            "content://com.android.providers.downloads.documents/",
            "content://com.android.providers.media.documents/",
            false
        ).replace("/msf%3A", "/image%3A", false).toUri()
        // uriClone is the Uri actually queried. It stays the rewritten document Uri unless an
        // image document redirects the query to the external images table.
        var uriClone = fileUri
        if (fileUri.path?.contains("/document/image:") == true) {
            uriClone = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val id = DocumentsContract.getDocumentId(fileUri)
            selection = "_id=?"
            // The part after the first colon of the document id becomes the _id argument; for
            // example, image:42 gives 42.
            val id0 = id.split(":")[1]
            selectionArgs = arrayOf(id0)
        }
        // Query failures are logged and leave fileRealPath empty, so the prefix fallbacks below
        // still run.
        try {
            val contentResolver = activity.contentResolver
            val proj = arrayOf<String>(MediaStore.Images.Media.DATA)
            val cursor = contentResolver.query(
                uriClone,
                proj,
                selection,
                selectionArgs,
                null
            )
            // Only the DATA column of the first row is read; with no rows, the path stays empty.
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    fileRealPath = cursor.getString(columnIndex)
                }
                cursor.close()
            }
        } catch (e: Exception) {
            Log.i("GetFileUri Exception:", e.message ?: "")
        }
        if (fileRealPath.isNullOrEmpty()) {
            // Example: /document/raw:/storage/emulated/0/Download/a.mp4 becomes
            // /storage/emulated/0/Download/a.mp4.
            if (fileUri.path?.contains("/document/raw:") == true) {
                fileRealPath = fileUri.path?.replace("/document/raw:", "")
            } else {
                // Example: /document/primary:Movies/a.mp4 becomes
                // /storage/emulated/0/Movies/a.mp4; any other path form returns null.
                if (fileUri.path?.contains("/document/primary:") == true) {
                    fileRealPath = fileUri.path?.replace(
                        "/document/primary:",
                        "/storage/emulated/0/"
                    )
                } else {
                    return null
                }
            }
        }
        // An empty rewritten path also yields null rather than a File.
        return if (fileRealPath?.isEmpty() == true) null else fileRealPath?.let { File(it) }
    }

}
