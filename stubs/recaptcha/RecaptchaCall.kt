// Stands in for Firebase Auth's RecaptchaCallWrapper (a call that needs a reCAPTCHA token); Firebase Auth is not served.
package recaptcha

import com.google.android.gms.tasks.Task

fun interface RecaptchaCall {
    fun callWithToken(token: String): Task<Any?>
}
