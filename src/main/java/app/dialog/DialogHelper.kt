/*
 * Builds and shows a dialog from an inflated layout binding. The title, message and button texts
 * are applied only when they are non-null, and showAlert chooses between a single alert button and
 * the positive/negative pair. Button clicks go through DialogClickListener, which is given the
 * dialog, and any dismissal runs onDismissListener. An exception during setup is logged, so the
 * caller gets no error and sees no dialog.
 */
package app.dialog

import bindings.DialogLayoutActionCancelBinding
import androidx.appcompat.app.AppCompatDialog
import textutil.TextViewUtil
import dialog.DialogClickListener
import dialog.DismissListener
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.renlaro.app.R
import timber.log.Timber

object DialogHelper {
    fun showDialog(context: Context,
                   title: String? = null,
                   message: String?,
                   alertText: String? = null,
                   positiveText: String? = null,
                   negativeText: String? = null,
                   showAlert: Boolean = false,
                   positiveListener: () -> Unit = DefaultDialogAction.NOOP_ONE,
                   onDismissListener: () -> Unit = DefaultDialogAction.NOOP_THREE) {

        try {
            val dialog = AppCompatDialog(context, 0)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Neither the back key nor outside taps close it, so closing is left to the button
            // listeners, which each receive the dialog.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnDismissListener(DismissListener(onDismissListener, 1)) // When dialog dismiss this will invoke.
            val binding = DialogLayoutActionCancelBinding.inflate(LayoutInflater.from(context))
            val btnAlert = binding.btnAlert
            val txtTitle = binding.txtTitle

            dialog.setContentView(binding.root)
            // Color 0 is fully transparent, so the window draws no background of its own behind
            // the layout.
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
            // The title view is made visible only when a title is given; otherwise it keeps the
            // layout's own visibility.
            if (title != null) {
                txtTitle.visibility = View.VISIBLE
                TextViewUtil.setText(txtTitle, title)
            }
            if (message != null)
                TextViewUtil.setText(binding.txtMessage, message)

            if (alertText != null)
                binding.alertText = alertText

            if (positiveText != null)
                binding.positiveText = positiveText

            if (negativeText != null)
                binding.negativeText = negativeText

            // Exactly one button area shows: showAlert = true hides the positive/negative group
            // and shows btnAlert, and false does the reverse.
            binding.btnGroup.visibility =  if (!showAlert) View.VISIBLE else View.GONE

            btnAlert.visibility = if (showAlert) View.VISIBLE else View.GONE

            binding.btnPositive.setOnClickListener(DialogClickListener(positiveListener, dialog, 3))
            // The negative button always gets the no-op action, while the positive and alert
            // buttons share positiveListener.
            binding.btnNegative.setOnClickListener(DialogClickListener(DefaultDialogAction.NOOP_TWO, dialog, 4))
            btnAlert.setOnClickListener(DialogClickListener(positiveListener, dialog, 5))
            // Full width and height fitted to content, set on the window after its content view is
            // in place.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.show()
        }catch (e: Exception){
            Timber.e(e,e.message.toString())
        }
    }
}
