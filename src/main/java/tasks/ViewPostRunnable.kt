package tasks

import app.dialog.DropDownBottomSheet

// Work posted to a view once it is laid out.
class ViewPostRunnable(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            // Drop-down sheet: the list shows the selected option.
            15 -> {
                val sheet = target as DropDownBottomSheet
                val index = sheet.items.indexOf(sheet.selectedItem)
                if (index >= 0) sheet.screenBin.revDropDownList.scrollToPosition(index)
            }
            else -> throw IllegalArgumentException("Unknown posted task $type")
        }
    }
}
