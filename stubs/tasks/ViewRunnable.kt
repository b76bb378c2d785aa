// Stands in for an R8-merged view runnable; case 10 shows the soft keyboard for the view (as Compose's/AppCompat's focus helpers do).
package tasks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class ViewRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 10) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, 0)
        }
    }
}
