/*
 * Saves the profile, uploading a new photo first when one is given. With an image, it compresses
 * the file and asks for a pre-signed upload URL keyed for profile images and typed by the
 * compressed file's extension. It then uploads the file there, and only on success sets the user's
 * profileImage to the returned url and calls updateProfile. Any error result shows its message and
 * skips the profile update.
 */
package app.profile

import app.data.result.ErrorResult
import app.data.result.SuccessResult
import id.zelory.compressor.Compressor
import com.renlaro.app.R
import com.renlaro.app.core.data.model.request.PreSignedKey
import com.renlaro.app.core.data.model.request.PreSignedSingleFileRequest
import com.renlaro.app.core.data.model.response.PreSignedFileResponse
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.ui.personal.UserProfileViewModel
import java.io.File
import timber.log.Timber

class ProfileImageUploader(
    private val viewModel: UserProfileViewModel,
    private val imageFile: File?,
    private val user: User
) {

    suspend fun upload() {
        viewModel.showLoading()
        // No image means only the other profile fields are saved.
        if (imageFile == null) {
            viewModel.updateProfile(user)
        } else {
            try {
                val image = Compressor.compress(viewModel.context, imageFile)
                // Request a pre-signed upload URL
                when (val result = viewModel.profileRepository.api.getPreSignedUrl(
                    PreSignedSingleFileRequest(
                        key = PreSignedKey.PROFILE.value,
                        fileType = image.extension
                    )
                )) {
                    is SuccessResult -> {
                        val preS3Response = result.data as PreSignedFileResponse
                        // Upload the file to the pre-signed URL
                        viewModel.profileValidator.api.uploadFile(
                            preS3Response.data.uploadUrl,
                            image
                        ) {}.also { it1 ->
                            when (it1) {
                                is SuccessResult -> {
                                    val uploaded = it1.data as Boolean
                                    Timber.d("Update profile image successfully!")
                                    // The user object is changed in place before updateProfile, so
                                    // anything holding the same User sees the new url.
                                    user.profileImage = preS3Response.data.url
                                    viewModel.updateProfile(user)
                                }

                                is ErrorResult -> {
                                    val errorMessage = it1.errorMessage
                                    Timber.d("Upload profile image error: $errorMessage")
                                    viewModel.showError(errorMessage)
                                }

                                else -> {}
                            }
                        }
                    }

                    is ErrorResult -> {
                        val errorMessage = result.errorMessage
                        Timber.d("Update profile image error: $errorMessage")
                        viewModel.showError(errorMessage)
                    }

                    else -> {}
                }
            } catch (e: Exception) {
                Timber.e(e, "Compress profile image error")
                viewModel.showError(viewModel.context.getString(R.string.canCompressedImage))
            }
        }
        // This line is reached on every path that does not throw past the catch, so loading is
        // hidden after success, error results and caught exceptions alike.
        viewModel.hideLoading()
    }
}
