/*
 * Private extension that collects the events flow into a FaqEmitHandler built from this view model
 * and 13.
 */
package app.mobilemoney

import app.faq.flows.FaqEmitHandler
import com.renlaro.app.features.payment.ui.mobilemoney.ConnectMobileMoneyViewModel

private suspend fun ConnectMobileMoneyViewModel.observeOperators(){
    events.collect(FaqEmitHandler(this, 13))
}
