/*
 * Handles clicks on a dropdown question row. It shares the row's option list and binding with
 * QuestionItem2, which attaches one listener per mode in its bind.
 */
package app.survey.question

import info.InfoDialog
import app.util.text
import android.view.View
import app.dialog.DropDownBottomSheet
import app.ui.compose.DispatchingLambda
import com.renlaro.app.databinding.ItemDropdownBinding

// mode 0 opens the option sheet, 1 forwards the click to the field, anything else shows the info dialog
class QuestionClickListener(val owner: QuestionItem2, val mode: Int) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        when (mode) {
            0 -> {
                val item = owner
                item.recordStart()
                @Suppress("UNCHECKED_CAST")
                val ds = item.items as ArrayList<String>
                // The field's current text becomes the sheet's preselected entry. The options are
                // the same list that bind refills from question.options.
                val sel = (item.getBinding() as ItemDropdownBinding).contentEdt.text()
                val listener = DispatchingLambda(item, 5)
                DropDownBottomSheet().apply {
                    items = ds
                    showClearIcon = false
                    selectedItem = sel
                    // Whatever the sheet reports on dismiss is passed on with a fixed 0 as the
                    // second argument to the lambda built with code 5 for this item.
                    dismissCallback = { listener.invoke(it, 0) }
                }.showOnce(item.context.dialogFragmentManager(), DropDownBottomSheet::class.java.simpleName)
            }
            // bind attaches mode 1 to the tet field and mode 0 to view, so tapping the field ends
            // up opening the same option sheet.
            1 -> {
                val item = owner
                (item.getBinding() as ItemDropdownBinding).view.performClick()
            }
            else -> {
                InfoDialog().showOnce(owner.context.dialogFragmentManager(), "Gd.a")
            }
        }
    }
}
