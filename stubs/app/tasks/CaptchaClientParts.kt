// Stands in for parts of the hCaptcha SDK client under their shrunk names (the hCaptcha service is not served here):
// ClientSettings/ClientResource are the client's internal settings, VerificationHost is the verification dialog,
// which here answers with the token a test set (HCaptchaTokens), else fails with error 10.
package app.tasks

import android.app.Activity
import android.os.Handler
import com.hcaptcha.sdk.HCaptchaConfig
import com.hcaptcha.sdk.HCaptchaTokenResponse
import com.hcaptcha.sdk.HCaptchaTokens
import I1.ActionHolder

class ClientResource

class ClientSettings {
    var resource: ClientResource? = null
}

class VerificationHost(val config: HCaptchaConfig, private val holder: ActionHolder) {
    // Answers later on the main thread, as the dialog does, so listeners added after the start hear it.
    fun startVerification(activity: Activity) {
        (holder.handler as Handler).post {
            val token = HCaptchaTokens.take()
            holder.result = if (token != null) {
                HCaptchaTokenResponse(token)
            } else {
                ProgressCoroutine(10, "No hCaptcha token available")
            }
            holder.dispatch()
        }
    }
}
