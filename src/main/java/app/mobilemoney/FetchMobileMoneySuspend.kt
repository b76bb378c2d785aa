/*
 * Private extension returning whatever the repository API's loadSession call returns.
 */
package app.mobilemoney

import com.renlaro.app.features.payment.ui.mobilemoney.ConnectMobileMoneyViewModel

private suspend fun ConnectMobileMoneyViewModel.fetchMobileMoney() =
    repository.api.loadSession()
