package clicks

import android.view.View
import app.dialog.DropDownBottomSheet

// Click handling of small views.
class ClickListenerImpl(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            // Drop-down sheet: the clear icon empties the search text.
            1 -> (target as DropDownBottomSheet).screenBin.et.setText("")
            else -> throw IllegalArgumentException("Unknown click listener $type")
        }
    }
}
