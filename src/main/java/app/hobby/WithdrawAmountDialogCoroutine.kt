/*
 * Builds and shows the withdrawal amount dialog on the main dispatcher, prefilled with the wallet
 * balance. The balance is converted and then scaled to the decimal limit for the transfer type,
 * read from cached remote config. The same limit drives the input filter, and the text watcher
 * gets the scaled value as a BigDecimal. The currency prefix comes from the exchange currency
 * stored in session preferences. The confirm button hands off to WithdrawAmountClickListener with
 * a WithdrawRequestCallback bound to both types, and cancel runs CancelAction.
 */
package app.hobby

import amount.AmountUtils
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import callbacks.WithdrawRequestCallback
import com.google.gson.Gson
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.ExchangeRateCurrency
import com.renlaro.app.databinding.DialogWithdrawAmountInputBinding
import dialogs.CancelAction
import app.dialog.WithdrawAmountClickListener
import filters.DecimalDigitsInputFilter
import kotlinx.coroutines.CoroutineScope
import listeners.DialogButtonListener
import app.data.preferences.SessionPrefs as AppPreferences
import app.survey.question.InputTextWatcher

class WithdrawAmountDialogCoroutine(
    private val fragment: WalletFragment,
    private val transferType: String,
    private val platformType: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val amount = AmountUtils.convertAmount(fragment.balance)
        val context = fragment.requireContext()
        val onConfirm = WithdrawRequestCallback(fragment, platformType, transferType, 2)
        val model = fragment.transactionViewModel
        // Unknown transfer types fall back to the PayPal limit; for example "Card" reads
        // max_decimal_digits_for_paypal_withdrawal_amount.
        val maxDecimals = when (transferType) {
            "Bank" -> model.config.getCachedLong("max_decimal_digits_for_bank_withdrawal_amount")
            "PayPal" -> model.config.getCachedLong("max_decimal_digits_for_paypal_withdrawal_amount")
            "Mobile" -> model.config.getCachedLong("max_decimal_digits_for_mobile_money_withdrawal_amount")
            else -> model.config.getCachedLong("max_decimal_digits_for_paypal_withdrawal_amount")
        }.toInt()
        val onCancel = CancelAction
        try {
            // Scaling sits inside the try, so a failure here also stops the dialog from appearing.
            val scaledAmount = AmountUtils.scaleAmount(maxDecimals, amount)
            val dialog = AppCompatDialog(context, 0)
            dialog.requestWindowFeature(1)
            dialog.setCancelable(true)
            // Back press closes this dialog but a tap outside does not, unlike the method picker.
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(0))
                window.attributes?.windowAnimations = R.style.PopupFade
            }
            val binding = DialogWithdrawAmountInputBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(binding.root)
            // Gson returns null for a missing preference, so the prefix falls back to "$";
            // malformed JSON throws and is caught below.
            val exchangeRateCurrency = Gson().fromJson(
                AppPreferences.preferences.getString("EXCHANGE_CURRENCY", null),
                ExchangeRateCurrency::class.java
            )
            binding.amountInputLayout.prefixText = exchangeRateCurrency?.source?.currency ?: "$"
            binding.amountInputText.filters = arrayOf(DecimalDigitsInputFilter(maxDecimals))
            // The watcher is added before setText, so it also sees the prefilled amount.
            binding.amountInputText.addTextChangedListener(InputTextWatcher(binding, context, scaledAmount.toBigDecimal(), 1))
            binding.amountInputText.setText(scaledAmount.toString())
            binding.positiveBtn.setOnClickListener(WithdrawAmountClickListener(binding, onConfirm, dialog, context))
            binding.negativeBtn.setOnClickListener(DialogButtonListener(onCancel, dialog, 6))
            dialog.window?.setLayout(-1, -2)
            dialog.show()
        } catch (e: Exception) {
            // Failures while building the dialog are ignored
        }
    }
}
