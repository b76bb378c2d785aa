package holder

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

/** Facebook log-in result for the welcome screen: [first] gets the access token, [second] the error message; [third] is the log-in manager. */
class ValueHolder : FacebookCallback<LoginResult> {
    var first: ((Any?) -> Unit)? = null
    var second: ((Any?) -> Unit)? = null
    var third: Any? = null

    override fun onSuccess(result: LoginResult) {
        first?.invoke(result.accessToken.token)
    }

    override fun onCancel() {
    }

    override fun onError(error: FacebookException) {
        second?.invoke(error.message.toString())
    }
}
