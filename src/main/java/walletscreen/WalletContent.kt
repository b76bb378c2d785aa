package walletscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.renlaro.app.modern.wallet.WalletViewModel
import com.renlaro.app.viewmodel.TransactionViewModel
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/** The wallet: the selected currency of [walletViewModel] and its exchange rate. */
@Composable
fun WalletContent(
    modifier: Modifier,
    walletViewModel: WalletViewModel,
    @Suppress("UNUSED_PARAMETER") transactionViewModel: TransactionViewModel,
) {
    val currency by walletViewModel.selectedCurrency.collectAsState()
    Column(modifier = modifier.padding(Dimens.screenPadding), verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        Text("Wallet", style = TextStyles.titleStyle())
        currency?.let {
            Text("${it.source.amount} ${it.source.currency}", style = TextStyles.titleStyle())
            Text(
                "1 ${it.source.currency} = ${it.rate} ${it.destination.currency}",
                style = TextStyles.bodyStyle(),
                color = AppColors.textSecondary(),
            )
        }
    }
}
