package app.flutterwave

import android.widget.Toast
import app.dialog.DropDownBottomSheet
import app.ui.common.BaseProgressDialogFragment

/** Generated (Hilt) base of the Flutterwave mobile money fragment. */
abstract class StateSetterLambda : BaseProgressDialogFragment() {

    fun showProgressBar() = showProgress()

    fun hideProgressBar() = dismissProgress()

    fun showLoading() = showProgress()

    fun hideLoading() = dismissProgress()

    fun showToast(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    // A bottom sheet listing [items] with [selected] marked; [onSelected] gets the picked item (null when cleared)
    fun showDropDownBottomSheet(
        items: List<String>,
        selected: String,
        showClearIcon: Boolean = false,
        onSelected: (String?) -> Unit,
    ) {
        val sheet = DropDownBottomSheet()
        sheet.items = items
        sheet.selectedItem = selected
        sheet.showClearIcon = showClearIcon
        sheet.dismissCallback = onSelected
        sheet.show(requireActivity().supportFragmentManager, DropDownBottomSheet::class.java.simpleName)
    }
}
