/*
 * Shows a modal dialog with an optional title, message and button labels, using either a positive
 * and negative button pair or one single button. Building runs in two guarded phases: creating and
 * inflating, then configuring and showing. An exception in either phase is logged and the function
 * returns without throwing. Every button runs its listener and then dismisses the dialog, which
 * fires the dismiss callback.
 */
package dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import com.renlaro.app.R
import bindings.DialogLayoutActionCancelBinding
import androidx.appcompat.app.AppCompatDialog
import timber.log.Timber

fun showAlert(
    context: Context,
    title: String? = null,
    message: String? = null,
    btnMsgNeg: String? = null,
    btnMsgPos: String? = null,
    hideDualBtn: Boolean = false,
    positiveListener: () -> Unit = NoOpAction.EMPTY,
    negativeListener: () -> Unit = NoOpAction.EMPTY_ALT,
    onDismissListener: () -> Unit = NoOpAction.EMPTY_THIRD,
) {
    val dialog: AppCompatDialog
    val view: View
    val binding: DialogLayoutActionCancelBinding
    try {
        dialog = AppCompatDialog(context, 0)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Back presses and outside touches cannot close the dialog, so only the buttons end it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialog.setOnDismissListener(DismissListener(onDismissListener, 0))

        binding = DialogLayoutActionCancelBinding.inflate(LayoutInflater.from(context))

        // The single button, shown in place of the pair when hideDualBtn is true.
        view = binding.btnAlert

    } catch (e: Exception) {
        Timber.e(e, e.message.toString())
        return
    }

    try {
        dialog.setContentView(binding.root)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val wlp = dialog.window?.attributes

        wlp?.windowAnimations = R.style.DialogAnimation

        // With a null title the title view keeps its layout visibility, and a null message or
        // label keeps the layout's default text.
        if (title != null) {
            binding.txtTitle.visibility = View.VISIBLE
            binding.txtTitle.text = title
        }

        if (message != null) {
            binding.txtMessage.text = message
        }


        btnMsgNeg?.let {
            binding.setNegativeText(btnMsgNeg)
        }

        btnMsgPos?.let {
            binding.setPositiveText(btnMsgPos)
        }

        if (hideDualBtn) {
            binding.btnGroup.visibility = View.GONE
            view.visibility = View.VISIBLE

        } else {
            binding.btnGroup.visibility = View.VISIBLE
            view.visibility = View.GONE

        }

        binding.btnPositive.setOnClickListener(DialogClickListener(positiveListener, dialog, 0))
        binding.btnNegative.setOnClickListener(DialogClickListener(negativeListener, dialog, 1))
        // The single button reuses positiveListener.
        view.setOnClickListener(DialogClickListener(positiveListener, dialog, 2))

        dialog.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        dialog.show()
    } catch (e: Exception) {
        Timber.e(e, e.message.toString())
    }
}
