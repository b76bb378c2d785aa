/*
 * Reloads the session through the profile gateway while loading is shown. On success it saves the
 * returned user as JSON under the USER preference key, which ConnectPaymentAccountFragment reads
 * when a button is tapped.
 */
package app.flutterwave

import androidx.core.content.edit
import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import com.google.gson.Gson
import com.renlaro.app.ui.paymentaccount.PaymentAccountViewModel
import timber.log.Timber

suspend fun fetchProfileSuspend(viewModel: PaymentAccountViewModel){
    viewModel.showLoading()
    when (val result = viewModel.profileGateway.api.loadSession()) {
        is SuccessResult -> {
            val respnce = result.data!!
            val user = respnce.data
            // Gson writes a null user as the text null, which fromJson later reads back as a null
            // user.
            SessionPrefs.preferences.edit { putString("USER", Gson().toJson(user)) }
            viewModel.statusState.k(Unit)
        }
        is ErrorResult -> {
            Timber.d("Get profile error: ${result.errorMessage}")
            // On error the saved user is left as it was; both branches end with the same
            // statusState call.
            viewModel.statusState.k(Unit)
        }
    }
    viewModel.hideLoading()
}
