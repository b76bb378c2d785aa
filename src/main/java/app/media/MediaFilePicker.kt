package app.media

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

// Picks an image from the device's documents/gallery for [activity]. Create it while the activity is being
// constructed (its result launcher must be registered before the activity starts).
class MediaFilePicker(activity: ComponentActivity) {

    private var onPicked: ((Uri?) -> Unit)? = null

    private val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = if (result.resultCode == Activity.RESULT_OK) result.data?.data else null
        onPicked?.invoke(uri)
        onPicked = null
    }

    // Opens the image picker ([chooser]: through the system's app chooser); [onPicked] gets the picked image,
    // or null when none was picked. Throws ActivityNotFoundException when no app can pick images.
    fun pickImage(chooser: Boolean, onPicked: (Uri?) -> Unit) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        this.onPicked = onPicked
        launcher.launch(if (chooser) Intent.createChooser(intent, null) else intent)
    }
}
