/*
 * Handles button taps in a picker dialog. Kind 0 confirms through the host. Any other kind starts
 * an image pick, or requests the read permission first when it is not held. Both branches dismiss
 * the dialog after acting.
 */
package app.media

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import media.MediaFilePicker as MediaPicker

class DialogClickListener(private val host: MediaPicker, private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                host.onConfirmed()
                dialog.dismiss()
            }

            else -> {
                // From Android 13, image reads require READ_MEDIA_IMAGES; earlier versions use
                // READ_EXTERNAL_STORAGE.
                val permission = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_MEDIA_IMAGES
                    else -> Manifest.permission.READ_EXTERNAL_STORAGE
                }
                if (ContextCompat.checkSelfPermission(host.activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent().apply {
                        type = "image/*"
                        action = Intent.ACTION_GET_CONTENT
                    }
                    host.pickLauncher.launch(intent)
                } else {
                    // Without the permission, only the permission request is launched here; no
                    // image pick starts in this branch.
                    host.permissionLauncher.launch(permission)
                }
                dialog.dismiss()
            }
        }
    }
}
