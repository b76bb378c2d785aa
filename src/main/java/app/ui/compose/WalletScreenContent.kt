/*
 * Draws the wallet screen for one WalletUiState and layers up to four overlays on it. The main
 * layout call receives the pull-to-refresh state, a transactions callback and ProfileFormContent.
 * Two Boolean holders, showDialog and showSheet, control the payment-method sheet and the amount
 * sheet. These holders are passed to setters and handlers so the overlays can open or close each
 * other. The error dialog appears when outputErrorMessage is non-null, and the message dialog when
 * message is non-null.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import android.content.Context
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import app.compose.ui.ColorTokens
import dialogs.MessageDialogs
import sheets.AmountSheets
import W0.a0_2
import com.renlaro.app.modern.wallet.WalletViewModel
import androidx.compose.runtime.currentComposer
import app.utils.PaymentMethodSheet
import walletui.WalletUiState

class WalletScreenContent(
    private val showDetails: Boolean,
    private val modifier: j1.q_2,
    private val scaffoldState: PullToRefreshState,
    private val showDialog: a0_2,
    private val showSheet: a0_2,
    private val navController: t3.b_2<*>,
    private val scopeState: LazyListState,
    private val dataState: a0_2,
    private val walletViewModel: WalletViewModel,
    private val dataScopeState: LazyListState,
    private val appContext: Context,
) {
    @Composable
    operator fun invoke(data: WalletUiState) {
        // The background modifier chain starts from the caller's modifier, adds c_2.c, then fills
        // it with the placeholder color read from the current composer.
        U0.i.a(
            showDetails,
            TransactionsByDate(navController, 0),
            u0.d_2.k(
                a_2.b(
                    modifier.then(c_2.c),
                    ColorTokens.getPlaceholderColor(currentComposer),
                    q1.F.a,
                ),
            ),
            scaffoldState,
            null,
            null,
            ProfileFormContent(
                modifier,
                showDialog,
                scopeState,
                dataState,
                walletViewModel,
                navController,
                dataScopeState,
            ),
        )
        // The holder's value is cast to Boolean, so a non-Boolean value here throws instead of
        // hiding the sheet.
        if (showDialog.value as Boolean) {
            // The select handler gets showSheet, which lets choosing a payment method lead on to
            // the amount sheet drawn below.
            PaymentMethodSheet(
                BooleanStateSetter(showDialog, 3),
                PaymentMethodSelectHandler(walletViewModel, scopeState, showSheet, 1),
                null,
                currentComposer,
                0,
            )
        }
        // Confirming this dialog starts the payment action through NavigationAction kind 0, and
        // WalletActions kind 0 is passed as its last callback.
        data.outputErrorMessage?.let {
            MessageDialogs.MessageDialog(
                null,
                null,
                it,
                C.d_2.G(2131886375),
                C.d_2.G(2131886219),
                NavigationAction(appContext, 0),
                null,
                WalletActions(walletViewModel, 0),
            )
        }
        // The amount sheet is seeded with the withdraw amount and decimal limit from the current
        // state.
        if (showSheet.value as Boolean) {
            AmountSheets.AmountSheet(
                null,
                data.inputWithdrawAmount,
                data.inputMaxDecimalDigits,
                BooleanStateSetter(showSheet, 4),
                CurrencyAmountHandler(walletViewModel, 1),
            )
        }
        // WalletActions kind 1 sets message to null, so after the next recomposition this branch
        // is skipped and the dialog goes away.
        data.message?.let {
            MessageDialogs.MessageDialog(
                null,
                appContext.getString(2131886929),
                it,
                C.d_2.G(2131886238),
                null,
                null,
                null,
                WalletActions(walletViewModel, 1),
            )
        }
    }
}
