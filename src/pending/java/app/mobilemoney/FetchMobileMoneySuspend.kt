package app.mobilemoney

import com.renlaro.app.core.data.model.response.ProfileResponse
import com.renlaro.app.features.payment.ui.mobilemoney.ConnectMobileMoneyViewModel

private suspend fun ConnectMobileMoneyViewModel.fetchMobileMoney(): ProfileResponse {
    return repository.api.getProfile()
}
