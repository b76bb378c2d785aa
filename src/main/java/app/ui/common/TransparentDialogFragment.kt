/*
 * Dialog fragment base with a fixed theme, no title bar and a transparent window background,
 * applied when the dialog is built and again on every start. Only onCreateView is overridable; by
 * default it adds no content view and attaches a DialogKeyListener.
 */
package app.ui.common

import G7.l
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.dialog.DialogKeyListener
import app.base.BaseActivity as CoreActivity

open class TransparentDialogFragment : l() {

	final override fun onAttach(context: Context) {
		super.onAttach(context)
		(context as? CoreActivity)?.let {}
	}

	final override fun getTheme(): Int {
		return 2131951907
	}

	final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		val window = dialog.window ?: return dialog
		// requestFeature must precede any content added to the window, so it runs here before the
		// dialog is returned.
		window.requestFeature(Window.FEATURE_NO_TITLE)
		window.setBackgroundDrawable(ColorDrawable(0))
		return dialog
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
		dialog!!.setOnKeyListener(DialogKeyListener(dialog!!, 1))
		return null
	}
	final override fun onStart() {
		super.onStart()
		dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
	}
}
