/*
 * Shows a list of string options in a bottom sheet. The index of selectedItem is passed to the
 * adapter, and the list scrolls to it. onCreateView inflates the binding, wires the list, the text
 * watcher, the clear icon and the back key handler, and then shows items through updateItems. When
 * an item is picked it becomes selectedItem and is passed to dismissCallback.
 */
package app.dialog

import app.survey.question.AnswerTextWatcher
import app.ui.adapter.OptionAdapter
import app.ui.common.TransparentDialogFragment
import app.ui.compose.DispatchingLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renlaro.app.databinding.BottomDropDownBinding
import tasks.ViewPostRunnable
import clicks.ClickListenerImpl

class DropDownBottomSheet : TransparentDialogFragment() {

    /**
     * Found in the list by equality; a value that is absent or empty gives index -1.
     */
    var selectedItem: String = ""
    var showClearIcon: Boolean = false
    /**
     * Set before the view is created; onCreateView shows this list through updateItems.
     */
    var items : List<String> = ArrayList()
    var adapter: OptionAdapter? = null
    lateinit var screenBin: BottomDropDownBinding
    val filteredItems = ArrayList<String>()
    var dismissCallback : ((String?) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Unlike DialogHelper's dialogs, this one closes on outside taps and on back.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        screenBin = BottomDropDownBinding.inflate(inflater, container, false)

        // tet and ivCancel follow the same flag, so both appear or both hide.
        screenBin.tet.visibility = if (showClearIcon) View.VISIBLE else View.GONE
        screenBin.ivCancel.visibility = if (showClearIcon) View.VISIBLE else View.GONE

        screenBin.revDropDownList.layoutManager = LinearLayoutManager(requireContext())

        updateItems(items)
        screenBin.revDropDownList.post(ViewPostRunnable(this, 15))

        dialog?.setOnKeyListener(DialogKeyListener(this, 0))

        screenBin.et.addTextChangedListener(AnswerTextWatcher(this, 9))
        screenBin.ivCancel.setOnClickListener(ClickListenerImpl(this, 1))
        return screenBin.root

    }


    /**
     * Needs screenBin, so it must run only after onCreateView has inflated it. Each call builds a
     * new adapter from a copy of the given list instead of changing the old one.
     */
    fun updateItems(items:List<String>){
        adapter = OptionAdapter(items.toMutableList(), items.indexOf(selectedItem), DispatchingLambda(this, 16))
        screenBin.revDropDownList.adapter = adapter

        val indexOfSelectedItem = items.indexOf(selectedItem)
        // The second test covers the first, so this holds whenever the selection lies among the
        // last five positions. With 20 items, an index of 15 or more expands the sheet. Index -1
        // (no match) passes only when the list has at most 4 items.
        if (indexOfSelectedItem >= items.size-1 || indexOfSelectedItem >= items.size-5) {
            screenBin.revDropDownList.layoutManager?.scrollToPosition(indexOfSelectedItem)
            (dialog as? BottomSheetDialog)?.behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        } else {
            // Both branches scroll to the selection; only positions near the end also expand the
            // sheet.
            screenBin.revDropDownList.layoutManager?.scrollToPosition(indexOfSelectedItem)
        }

    }

    // The user picked [data] (at [position] of the shown items): it becomes the selection and goes to the caller.
    fun itemSelectionCallback(data: String, position: Int) {
        selectedItem = data
        dismissCallback?.invoke(data)
    }

}
