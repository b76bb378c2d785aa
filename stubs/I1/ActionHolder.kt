// Stands in for the hCaptcha SDK client (HCaptcha) under its shrunk name (the service is not served here): its config,
// verifier, last result and listeners; dispatch() hands the result to the matching listeners.
package I1

import android.os.Handler
import android.os.Looper
import app.tasks.ClientSettings
import app.tasks.ProgressCoroutine
import app.tasks.VerificationHost
import c3.AppContext
import com.hcaptcha.sdk.HCaptchaConfig
import com.hcaptcha.sdk.HCaptchaTokenResponse
import hb.CompressionTarget
import hb.RadioCheckListener

class ActionHolder(activity: AppContext, val settings: ClientSettings) {
    @JvmField
    var activity: Any = activity

    @JvmField
    var verifier: Any? = null

    @JvmField
    var config: HCaptchaConfig? = null

    @JvmField
    var handler: Any = Handler(Looper.getMainLooper())

    @JvmField
    var result: Any? = null

    @JvmField
    var successListeners: Any = ArrayList<CompressionTarget>()

    @JvmField
    var failureListeners: Any = ArrayList<RadioCheckListener>()

    @JvmField
    var otherListeners: Any = ArrayList<Any>()

    fun setup(config: HCaptchaConfig): ActionHolder {
        this.config = config
        verifier = VerificationHost(config, this)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatch() {
        when (val current = result) {
            is HCaptchaTokenResponse -> {
                result = null
                (successListeners as ArrayList<CompressionTarget>).toList().forEach { it.onSuccess(current) }
            }
            is ProgressCoroutine -> {
                val retry = config?.retryPredicate?.shouldRetry(config!!, current) == true
                result = null
                if (retry) {
                    (verifier as VerificationHost?)?.startVerification(activity as android.app.Activity)
                } else {
                    (failureListeners as ArrayList<RadioCheckListener>).toList().forEach { it.onFailure(current) }
                }
            }
        }
    }
}
