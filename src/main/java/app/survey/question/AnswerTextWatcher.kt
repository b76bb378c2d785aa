package app.survey.question

import android.text.Editable
import android.text.TextWatcher
import app.dialog.DropDownBottomSheet

// kind 9 filters the options of a drop-down sheet by the typed text; any other kind clears the question's error
// once its answer is edited.
class AnswerTextWatcher(val target: Any, val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            9 -> {
                val sheet = target as DropDownBottomSheet
                val query = s?.toString()?.trim().orEmpty()
                sheet.filteredItems.clear()
                sheet.filteredItems.addAll(
                    if (query.isEmpty()) sheet.items else sheet.items.filter { it.contains(query, ignoreCase = true) }
                )
                sheet.updateItems(sheet.filteredItems)
            }
            else -> (target as BaseQuestionItem).clearError()
        }
    }
}
