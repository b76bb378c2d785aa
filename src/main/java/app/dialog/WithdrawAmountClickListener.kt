/*
 * Checks the amount typed into the withdraw dialog when its button is clicked. A value above zero
 * clears the input error, goes to positiveListener and closes the dialog. Anything else shows an
 * error and keeps the dialog open.
 */
package app.dialog

import utils.EditTextUtils
import android.content.Context
import android.view.View
import com.renlaro.app.R
import com.renlaro.app.databinding.DialogWithdrawAmountInputBinding
import androidx.appcompat.app.AppCompatDialog

class WithdrawAmountClickListener(

    private val binding: DialogWithdrawAmountInputBinding,

    private val positiveListener: (Double) -> Unit,

    private val dialog: AppCompatDialog,

    private val context: Context

) : View.OnClickListener {
    override fun onClick(view: View) {

        val enteredAmount = EditTextUtils.parseDouble(binding.amountInputText.text.toString(), 0.0)

        // Only strictly positive values pass: 0 and -5 both take the error branch.
        if (enteredAmount > 0) {

            val amountInputLayout = binding.amountInputLayout

            amountInputLayout.error = null

            amountInputLayout.isErrorEnabled = false

            amountInputLayout.errorIconDrawable = null

            positiveListener.invoke(enteredAmount)

            dialog.dismiss()

        } else {

            val amountInputLayout = binding.amountInputLayout

            amountInputLayout.isErrorEnabled = true

            amountInputLayout.error =
                context.getString(R.string.text_hint_enter_amount)

            amountInputLayout.errorIconDrawable = null
        }

    }

}
