package profiletasks

import android.net.Uri
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import com.renlaro.app.core.data.model.request.PreSignedKey
import com.renlaro.app.core.data.model.request.PreSignedSingleFileRequest
import com.renlaro.app.modern.editprofile.EditProfileViewModel
import java.io.File

/**
 * Uploads the photo taken on the edit profile screen ([file], captured at [uri]) to a pre-signed address, then saves
 * the user with the uploaded image's address as profile image.
 */
class EditProfilePhotoUploadCoroutine(
    private val model: EditProfileViewModel,
    private val file: File,
    @Suppress("unused") private val uri: Uri,
) {
    suspend fun run() {
        val api = model.profileRepository.api
        model.showLoading()
        val request = PreSignedSingleFileRequest(key = PreSignedKey.PROFILE.value, fileType = file.extension)
        when (val result = api.getPreSignedUrl(request)) {
            is SuccessResult -> {
                val data = result.data!!.data
                when (val uploaded = api.uploadFile(data.uploadUrl, file) {}) {
                    is SuccessResult -> model.user.value?.let { user ->
                        user.profileImage = data.url
                        model.saveProfile(user)
                    }
                    is ErrorResult -> model.handleErrorIfAny(uploaded.errorMessage)
                }
            }
            is ErrorResult -> model.handleErrorIfAny(result.errorMessage)
        }
        model.hideLoading()
    }
}
