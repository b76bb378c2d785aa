/*
 * Submits the entered first and last name through the view model's API, then either caches the
 * returned user in session preferences and emits an activation event, or shows and reports the
 * error message.
 */
package app.activation.support

import com.google.gson.Gson
import com.renlaro.app.core.data.model.request.UpdateUserBasicInfoRequest
import com.renlaro.app.core.data.model.response.UserResponse
import com.renlaro.app.ui.activation.ActivationViewModel
import app.gig.Event
import app.data.preferences.SessionPrefs
import crash.ErrorReporter
import app.data.result.ErrorResult
import app.data.result.SuccessResult

internal class UpdateBasicInfoLambda(
    private val viewModel: ActivationViewModel,
    private val firstName: String,
    private val lastName: String,
) {
    suspend fun run() {
        viewModel.showLoading()
        val response = viewModel.repository.api.updateBasicInfo(UpdateUserBasicInfoRequest(firstName, lastName))
        if (response is SuccessResult<*>) {
            // Expects a success to carry a non-null UserResponse; its nested data is what gets
            // serialized.
            val user = (response.data!! as UserResponse).data
            SessionPrefs.preferences.edit()
                .putString("USER", Gson().toJson(user))
                .apply()
            viewModel.activationStatus.setValue(Event(Unit))
        }
        if (response is ErrorResult) {
            val message = response.errorMessage
            viewModel.showError(message)
            ErrorReporter.getInstance().recordException(IllegalStateException("Update user basic info failed: $message"))
        }
        // Reached after either branch, so loading is cleared on both success and error results.
        viewModel.hideLoading()
    }
}
