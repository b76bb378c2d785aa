package app.basicinfo

import com.renlaro.app.features.authentication.ui.basicinfo.BasicInfoViewModel
import crash.ErrorReporter

/**
 * Shows the resolved message for a failed update and reports the failure
 * to crash reporting.
 */
class BasicInfoErrorReporter(
    val viewModel: BasicInfoViewModel,
) {
    suspend fun invoke(error: String) {
        // The user sees the resolved message, while the report below keeps the raw error text in
        // its exception message.
        viewModel.showError(viewModel.resolveErrorMessage(error))
        ErrorReporter.getInstance().recordException(IllegalStateException("Update user basic info failed: $error"))
    }
}
