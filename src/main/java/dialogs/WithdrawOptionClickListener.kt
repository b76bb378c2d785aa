package dialogs

import android.app.Dialog
import android.view.View
import android.widget.AdapterView

/** A row of the withdraw method list: hands the chosen transfer type on and closes the dialog. */
class WithdrawOptionClickListener(
    private val items: List<Pair<String, String>>,
    private val onOptionSelected: (Any?) -> Unit,
    private val dialog: Dialog,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onOptionSelected(items[position].first)
        dialog.dismiss()
    }
}
