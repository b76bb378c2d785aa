/*
 * Base fragment with a lazily built AppDialog as progress indicator and a host set only when
 * attached to a BaseActivity; static helpers map a word between two index-aligned lists.
 */
package app.ui.common

import androidx.fragment.app.Fragment
import android.content.Context
import androidx.lifecycle.Lifecycle
import app.base.BaseActivity as CoreActivity
import ui.AppDialog

abstract class BaseProgressDialogFragment : Fragment() {

	@JvmField
	var host: BaseActivity? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)
		(context as? CoreActivity)?.let {}
		if (context is BaseActivity) host = context
	}

	private val progressDialog by lazy {
		AppDialog(requireContext())
	}

	fun showProgress() {
		// DESTROYED is the only state below INITIALIZED, so only a destroyed fragment is skipped;
		// isShowing stops double shows, and the first call builds the dialog via requireContext.
		if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
			if (progressDialog.isShowing.not()) progressDialog.show()
		}
	}

	fun dismissProgress() {
		if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
			if (progressDialog.isShowing) progressDialog.dismiss()
		}
	}

	companion object {
		@JvmStatic
		fun findTranslatedText(
			englishContents: List<String>,
			translatedContents: ArrayList<String>,
			keyword: String?
		): String {
			if (keyword.isNullOrEmpty()) return ""
			// indexOf takes the first match; e.g. English [Yes, No], translated [Sí] and "No" give
			// index 1, past the last translated index 0, so "" is returned.
			val index = englishContents.indexOf(keyword)
			val text =
				if (index != -1 && translatedContents.size - 1 >= index) translatedContents[index] else ""
			return text
		}

		@JvmStatic
		fun findEnglishText(
			englishContents: List<String>,
			translatedContents: ArrayList<String>,
			keyword: String
		): String {
			if (keyword.isEmpty()) return ""
			val index = translatedContents.indexOf(keyword)
			val text =
				if (index != -1 && englishContents.size - 1 >= index) englishContents[index] else ""
			return text
		}
	}
}
