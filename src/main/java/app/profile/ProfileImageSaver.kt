/*
 * Compresses a picked photo, runs the face-alignment check on it and posts the result to the view
 * model's photo, with loading shown around the work. If compression throws, the original file is
 * checked instead.
 */
package app.profile

import android.net.Uri
import app.reporting.ErrorReporter
import id.zelory.compressor.Compressor as ImageCompressor
import com.renlaro.app.ui.personal.PersonalViewModel
import java.io.File

class ProfileImageSaver(
    private val viewModel: PersonalViewModel,
    private val file: File,
    private val uri: Uri
) {

    suspend fun save() {
        viewModel.showLoading()
        var imageCompressed: File = file
        try {
            imageCompressed = ImageCompressor.compress(viewModel.context, file)
        } catch (e: Exception) {
            ErrorReporter.getInstance().report(e)
            imageCompressed = file
        }
        var imageUri: Uri = uri
        if (imageCompressed.exists()) {
            imageUri = Uri.fromFile(imageCompressed)
        }
        viewModel.surveyPrompt
            .isFaceAligned(imageUri)
            .also {
                // The Triple carries the original uri and file, not the compressed copy.
                viewModel.photo.value = Triple(it, uri, file)
                viewModel.hideLoading()
            }
    }
}
