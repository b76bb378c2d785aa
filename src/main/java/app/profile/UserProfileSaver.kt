/*
 * Saves the given user through updateProfile, with the loading indicator shown around the call and
 * no image upload.
 */
package app.profile

import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.ui.personal.UserProfileViewModel

class UserProfileSaver(
    private val viewModel: UserProfileViewModel,
    private val user: User
) {

    suspend fun save() {
        viewModel.showLoading()
        viewModel.updateProfile(user)
        viewModel.hideLoading()
    }
}
