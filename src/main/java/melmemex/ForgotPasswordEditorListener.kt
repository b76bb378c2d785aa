/*
 * Runs the forgot-password input validation when the keyboard's Done action fires.
 */
package melmemex

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.renlaro.app.ui.activity.ForgotPasswordActivity

class ForgotPasswordEditorListener(
    val activity: ForgotPasswordActivity,
    val type: Int,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true marks Done as consumed; other actions return false so default editor
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.validateInputs()
            return true
        }
        return false
    }
}
