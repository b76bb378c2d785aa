package editor

import com.renlaro.app.ui.signin.SignInActivity

// Work posted to a view once it is laid out.
class EditorRunnable(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            // Sign in: the password field's cursor goes to the end of its text.
            5 -> {
                val field = (target as SignInActivity).binding.loginPasswordInputText
                field.setSelection(field.text?.length ?: 0)
            }
            else -> throw IllegalArgumentException("Unknown editor runnable $type")
        }
    }
}
