// Stands in for the hCaptcha SDK's listeners under their shrunk names: hb.CompressionTarget is OnSuccessListener of
// the token response, hb.RadioCheckListener is OnFailureListener.
package hb

import app.tasks.ProgressCoroutine
import com.hcaptcha.sdk.HCaptchaTokenResponse

fun interface CompressionTarget {
    fun onSuccess(response: HCaptchaTokenResponse)
}

fun interface RadioCheckListener {
    fun onFailure(exception: ProgressCoroutine)
}
