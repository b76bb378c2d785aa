/*
 * Provides the payment settings screen for callers that hold only a Composer. The screen observes
 * locations from a LocationViewModel, and each location update launches a PaymentSettingsLoader
 * that fills the payment view model. The view model's uiState then decides which payout rows
 * appear. A back button emits a FinishEvent on the view model's events, and every row's connect
 * action opens the connect-payment activity.
 */
package app.compose

import android.content.Intent
import android.location.Location
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.viewModel as screenViewModel
import app.payment.setting.PaymentCardContent
import app.payment.setting.PaymentMethodRow
import app.payment.setting.PaymentSettingsLoader
import com.renlaro.app.R
import com.renlaro.app.androidcomponents.location.LocationViewModel
import com.renlaro.app.features.payment.ui.setting.PaymentSettingViewModel
import com.renlaro.app.ui.activity.ConnectPaymentActivity
import events.FinishEvent
import kotlinx.coroutines.launch
import runtime.runComposable
import theme.Dimens

/**
 * The entry point for lowered code: when the caller passes no view model, one is taken from the
 * current ViewModelStoreOwner.
 */
object ComposeUtils {
    /** The payment settings screen of [viewModel] (the screen's own view model when null). */
    fun Content(viewModel: PaymentSettingViewModel?, composer: Composer, changed: Int) =
        runComposable(composer) { PaymentSettings(viewModel ?: screenViewModel<PaymentSettingViewModel>()) }
}

// The payout methods offered in the user's country (loaded once the location is known), each connected or to connect.
@Composable
private fun PaymentSettings(viewModel: PaymentSettingViewModel) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val locationViewModel: LocationViewModel = screenViewModel()
    // Keyed on the location view model, so the observer is attached once and removed on dispose.
    // observeForever takes no lifecycle owner, so onDispose is the only thing that stops it.
    DisposableEffect(locationViewModel) {
        // Every location update, not just the first, launches a new load in the composition's
        // scope, so the rows follow later updates.
        val observer = Observer<Location> { location -> scope.launch { PaymentSettingsLoader(viewModel, location).load() } }
        locationViewModel.location.observeForever(observer)
        locationViewModel.startLocationUpdate()
        onDispose { locationViewModel.location.removeObserver(observer) }
    }
    val state = viewModel.uiState
    // A single shared action: every row opens the same activity, whichever payout method it shows.
    val connect = { context.startActivity(Intent(context, ConnectPaymentActivity::class.java)) }
    Column(Modifier.fillMaxSize().padding(Dimens.screenPadding)) {
        // Emitting can suspend, so the click launches it in the remembered scope instead of
        // running it directly.
        IconButton(onClick = { scope.launch { viewModel.events.emit(FinishEvent) } }) {
            Icon(painterResource(R.drawable.ic_baseline_arrow_back), contentDescription = null)
        }
        with(PaymentCardContent) { Content() }
        if (state.isPayPalEnabled) {
            with(PaymentMethodRow(R.drawable.ic_paypal, stringResource(R.string.paypal), state.isPayPalConnected, connect)) { Content() }
        }
        if (state.isBankEnabled) {
            with(PaymentMethodRow(R.drawable.ic_bank, stringResource(R.string.bank_transfer), state.isBankConnected, connect)) { Content() }
        }
        if (state.isMobileMoneyEnabled) {
            with(PaymentMethodRow(R.drawable.ic_mobile, stringResource(R.string.mobile_money), state.isMobileMoneyConnected, connect)) { Content() }
        }
    }
}
