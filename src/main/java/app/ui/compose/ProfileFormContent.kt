/*
 * Builds the wallet's scrolling content. A first item holds the title, the balance converter and a
 * card with the withdraw and payment-settings buttons; then comes one block per date group of
 * transactions, and finally a trailing item. The groups come from TransactionsByDate and are held
 * in derived state keyed on records. The selected currency is collected as state, so changing it
 * recomposes the converter. The withdraw button only raises showDialog; whoever owns that state
 * decides what to show.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.gig.CurrencyFormatter
import app.ui.rate.RateFormContent
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.TransactionItem
import com.renlaro.app.modern.wallet.WalletViewModel
import runtime.runComposable
import theme.AppColors
import theme.Dimens
import theme.TextStyles

// The wallet's list under pull-to-refresh: the balance converter and the withdraw / payment-account card, then the
// transactions grouped by date, loading the next page when the end of the list shows.
class ProfileFormContent(
    private val modifier: Modifier,
    private val showDialog: MutableState<Any?>,
    private val listState: LazyListState,
    private val balance: MutableState<Any?>,
    private val viewModel: WalletViewModel,
    private val records: t3.b_2<*>,
    private val currencyListState: LazyListState,
) : (BoxScope, Composer, Int) -> Unit {

    /**
     * The casts on the derived groups and on each TransactionItem cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = runComposable(composer) {
        val context = LocalContext.current
        val currency = viewModel.selectedCurrency.collectAsState().value
        // remember(records) rebuilds the derived state when a new records object arrives.
        // derivedStateOf recomputes the groups only when state read inside TransactionsByDate
        // changes.
        val groups = remember(records) { derivedStateOf { TransactionsByDate(viewModel, records).invoke() as List<List<*>> } }
        LazyColumn(Modifier.padding(horizontal = Dimens.screenPadding), listState) {
            item {
                Column(verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
                    Text(stringResource(2131887383), style = TextStyles.titleStyle())
                    // A null balance shows as 0.0, and a number such as 12 becomes 12.0.
                    RateFormContent.RateForm(
                        (balance.value as Number?)?.toDouble() ?: 0.0, currency, CurrencyAmountHandler(viewModel, 0),
                        {}, Modifier.padding(top = Dimens.topPadding), currentComposer, 0,
                    )
                    Card(Modifier.fillMaxWidth()) {
                        Column(Modifier.padding(Dimens.cardPadding), verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
                            // The button only sets showDialog, so the dialog appears wherever that
                            // state is observed.
                            Button({ showDialog.value = true }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.withdraw)) }
                            OutlinedButton({ NavigationAction(context, 0).invoke() }, Modifier.fillMaxWidth()) {
                                Text(stringResource(R.string.payment_settings))
                            }
                        }
                    }
                    SectionContentLambda.SectionContentLambda_0()
                }
            }
            // Each group becomes one item, headed by its first transaction's date.
            items(groups.value) { group ->
                Column(Modifier.padding(vertical = Dimens.itemSpacing)) {
                    // Keeps the first ten characters of createdAt, and an empty string when it is
                    // null.
                    Text((group.first() as TransactionItem).createdAt.orEmpty().take(10), style = TextStyles.bodyStyle(), color = AppColors.textSecondary())
                    group.forEach {
                        val item = it as TransactionItem
                        // Each line joins the title and the formatted amount with two spaces.
                        Text("${item.title.orEmpty()}  ${CurrencyFormatter.formatWithConversion(item.amount, false, false)}", style = TextStyles.bodyStyle())
                    }
                }
            }
            when {
                // With no records, only this item follows the header.
                records.c() == 0 -> item { LazyItemLambda.LazyItemLambda_2(this, currentComposer, 0) }
                else -> item {
                    // The effect runs when the trailing item is composed, and again each time
                    // records.c() changes. It calls records.b with the last index, so 20 records
                    // means b(19).
                    LaunchedEffect(records.c()) { records.b(records.c() - 1) }
                    LazyItemLambda.LazyItemLambda_0(this, currentComposer, 0)
                }
            }
        }
    }
}
