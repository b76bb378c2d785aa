/*
 * Composes the wallet screen from two view models and several effects. The transaction view
 * model's LiveData balance is mirrored into Compose state, then pushed into the wallet view
 * model's state together with the selected currency's rate. The effects have different keys. The
 * currency lookup runs once per wallet view model. WalletCollectJob receives the paged records and
 * the activity. All of this state goes to WalletScreenContent.
 */
package walletscreen

import android.app.Activity
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Observer
import app.data.preferences.SessionPrefs
import app.ui.compose.CurrencyAmountHandler
import app.ui.compose.WalletCollectJob
import app.ui.compose.WalletScreenContent
import com.renlaro.app.core.data.model.response.CurrencyAmount
import com.renlaro.app.core.data.model.response.TransactionListResponse
import com.renlaro.app.modern.wallet.WalletViewModel
import com.renlaro.app.viewmodel.TransactionViewModel
import t3.collectAsLazyPagingItems

/**
 * The wallet: WalletScreenContent over the paged transactions of [transactionViewModel], with the balance they load.
 * The balance is kept in [walletViewModel]'s state in USD with the selected currency's rate (withdrawals are checked
 * against it); the user's display currency is fetched when none is selected; a withdrawal reloads the list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WalletContent(
    modifier: Modifier,
    walletViewModel: WalletViewModel,
    transactionViewModel: TransactionViewModel,
) {
    val context = LocalContext.current
    val records = transactionViewModel.transactionsFlow.collectAsLazyPagingItems()
    val state = walletViewModel.state.collectAsState().value
    val currency = walletViewModel.selectedCurrency.collectAsState().value
    val balance = remember { mutableStateOf<Any?>(null) }
    val showDialog = remember { mutableStateOf<Any?>(false) }
    val showSheet = remember { mutableStateOf<Any?>(false) }
    DisposableEffect(transactionViewModel) {
        // Each emitted value must be a TransactionListResponse, and only its walletAmount is kept.
        val observer = Observer<Any?> { balance.value = (it as TransactionListResponse).walletAmount }
        transactionViewModel.balance.observeForever(observer)
        // observeForever has no lifecycle owner, so this removal is the only thing that stops
        // updates after the screen leaves composition.
        onDispose { transactionViewModel.balance.removeObserver(observer) }
    }
    // Keyed on both the balance and the currency, so a new balance or a new selection rewrites the
    // wallet state.
    LaunchedEffect(balance.value, currency) {
        // A USD selection, or no selection, gives a rate of 1.0. A non-USD selection whose rate is
        // 0.92 gives 0.92, and a null rate falls back to 1.0.
        val rate = currency?.takeIf { it.source.currency != "USD" }?.rate ?: 1.0
        // Before the first emission the balance is null and is stored as 0.0.
        val amount = (balance.value as Double?) ?: 0.0
        walletViewModel.setState(walletViewModel.currentState.copy(currency = CurrencyAmount("USD", amount), exchangeRate = rate))
    }
    LaunchedEffect(walletViewModel) {
        val code = SessionPrefs.getUser()?.displayCurrency
        // The stored display currency is applied only when nothing is selected yet, so a user's
        // own choice is never overwritten.
        if (walletViewModel.selectedCurrency.value == null && code != null) CurrencyAmountHandler(walletViewModel, 0).invoke(code)
    }
    // The activity is null when the context is not an Activity.
    LaunchedEffect(walletViewModel, block = WalletCollectJob(walletViewModel, records, context as? Activity))
    WalletScreenContent(
        false, modifier, rememberPullToRefreshState(), showDialog, showSheet, records, rememberLazyListState(), balance,
        walletViewModel, rememberLazyListState(), context,
    )(state)
}
