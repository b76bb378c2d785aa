package app.hcaptcha

import app.tasks.ProgressCoroutine
import com.hcaptcha.sdk.HCaptchaConfig
import com.hcaptcha.sdk.IHCaptchaRetryPredicate

/** The captcha's retry rule: a check that timed out (error 15, session timeout) is tried again. */
class ConfigCallback(private val kind: Int) : IHCaptchaRetryPredicate {
    override fun shouldRetry(config: HCaptchaConfig, exception: ProgressCoroutine): Boolean = when (kind) {
        else -> exception.errorId == 15
    }
}
