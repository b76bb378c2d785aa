/*
 * Private extension that emits Unit on mutableErrors, suspending until the emit completes.
 */
package app.mobilemoney

import com.renlaro.app.features.payment.ui.mobilemoney.ConnectMobileMoneyViewModel

private suspend fun ConnectMobileMoneyViewModel.setPhoneNumber(phoneNumber: String){
    mutableErrors.emit(Unit)
}
