package home

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.renlaro.app.ui.signin.SignInActivity

// The keyboard's action key on a form's last field.
class ErrorCoroutine(private val target: Any, private val type: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (type) {
            // Sign in: "done" on the password submits the form, as the log-in button does.
            1 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    (target as SignInActivity).binding.btnLogin.performClick()
                    true
                } else false
            }
            else -> throw IllegalArgumentException("Unknown editor action $type")
        }
    }
}
