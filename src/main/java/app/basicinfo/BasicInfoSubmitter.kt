package app.basicinfo

import com.renlaro.app.core.data.model.request.UpdateUserBasicInfoRequest
import com.renlaro.app.features.authentication.ui.basicinfo.BasicInfoViewModel

/** Sends the trimmed first and last name to the server and returns the response. */
class BasicInfoSubmitter(val viewModel: BasicInfoViewModel) {
    suspend fun submit() = run {
        // Surrounding whitespace is dropped, so a name made only of spaces is sent as an empty
        // string.
        val request = UpdateUserBasicInfoRequest(
            viewModel.state.firstName.trim(),
            viewModel.state.lastName.trim(),
        )

        viewModel.authRepository.api
            .updateBasicInfo(request)
    }
}
