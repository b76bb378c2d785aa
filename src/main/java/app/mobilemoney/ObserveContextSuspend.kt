/*
 * Private extension that collects the view model's errors flow into an AuthRedirectCollector built
 * from the context, the activity and 2. It suspends for as long as collection runs.
 */
package app.mobilemoney

import android.app.Activity
import android.content.Context
import app.modern.profile.AuthRedirectCollector
import com.renlaro.app.features.payment.ui.mobilemoney.ConnectMobileMoneyViewModel

private suspend fun ConnectMobileMoneyViewModel.observeContext(context: Context, activity: Activity){
    errors.collect(AuthRedirectCollector(context, activity, 2))
}
