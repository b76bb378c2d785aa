/*
 * Serves one handler as both a LiveData observer and a function, with onChanged forwarding to
 * invoke and the kind chosen at construction. Kinds 0, 2 and 5 show the String value in an alert,
 * and 1, 3 and 6 toggle loading by the Boolean. Kind 4 saves the selection, and any other kind
 * closes the survey. A value of the wrong type, or null for a Boolean kind, throws.
 */
package app.hobby

import androidx.lifecycle.Observer
import app.dialog.DialogHelper

class EthnicityObserver(val fragment: EthnicityFragment, val kind:Int) : (Any?) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(obj: Any?) {
        when(kind) {
            0 -> { DialogHelper.showDialog(fragment.requireContext(), message = obj as String, showAlert = true) }
            1 -> { if (obj as Boolean) fragment.showLoading() else fragment.hideLoading() }
            2 -> { DialogHelper.showDialog(fragment.requireContext(), message = obj as String, showAlert = true) }
            3 -> { if (obj as Boolean) fragment.showLoading() else fragment.hideLoading() }
            4 -> { fragment.saveSelection() }
            5 -> { DialogHelper.showDialog(fragment.requireContext(), message = obj as String, showAlert = true) }
            6 -> { if (obj as Boolean) fragment.showLoading() else fragment.hideLoading() }
            else -> { fragment.personalViewModel.dismissSurvey() }
        }
    }
}
