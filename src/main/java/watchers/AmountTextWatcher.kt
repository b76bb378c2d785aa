package watchers

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.renlaro.app.databinding.DialogWithdrawAmountInputBinding

/** Keeps the amount entered in the withdraw dialog at most [maxAmount], the balance on hand. */
class AmountTextWatcher(
    private val binding: DialogWithdrawAmountInputBinding,
    private val context: Context,
    private val maxAmount: Double,
    private val kind: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val value = s?.toString()?.toDoubleOrNull() ?: return
        if (value > maxAmount) {
            val capped = maxAmount.toString()
            binding.amountInputText.setText(capped)
            binding.amountInputText.setSelection(capped.length)
        }
        binding.amountInputLayout.error = null
    }
}
