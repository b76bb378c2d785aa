package app.zaldevia.ui

import app.data.result.Result
import app.data.result.SuccessResult
import com.renlaro.app.core.data.model.response.ProfileResponse
import com.renlaro.app.features.authentication.ui.zaldevia.ZaldeViaViewModel

// Accepts the agreements, then loads and stores the profile (which tells the screen to go on).
class ZaldeViaRequest(private val viewModel: ZaldeViaViewModel, continuation: Any?) : suspend () -> Result<*> {
    override suspend fun invoke(): Result<*> {
        val accepted = ZaldeViaLoadProfile(viewModel)() as Result<*>
        if (accepted !is SuccessResult) return accepted
        val profile = ZaldeViaLoadConfig(viewModel)() as Result<*>
        if (profile is SuccessResult) ZaldeViaSaveProfile(viewModel)(profile.data as ProfileResponse)
        return profile
    }
}
