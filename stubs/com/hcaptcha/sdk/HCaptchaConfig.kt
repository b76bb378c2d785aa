// Stands in for the hCaptcha SDK's config (the hCaptcha service is not served here): the site key and widget size;
// the remaining builder fields keep the SDK's shrunk builder names (Lombok value/set pairs) and are only carried.
package com.hcaptcha.sdk

import app.tasks.ProgressCoroutine

enum class HCaptchaSize { INVISIBLE, NORMAL, COMPACT }

/** Stands in for the SDK's retry predicate: whether a failed check is tried again. */
fun interface IHCaptchaRetryPredicate {
    fun shouldRetry(config: HCaptchaConfig, exception: ProgressCoroutine): Boolean
}

data class HCaptchaConfig(
    val siteKey: String?,
    val size: HCaptchaSize,
    val flags: List<Boolean>,
    val retryPredicate: IHCaptchaRetryPredicate?,
) {
    class Builder {
        var siteKey: String? = null
        var size: HCaptchaSize = HCaptchaSize.INVISIBLE
        var q = false
        var e = false
        var d = false
        var g = false
        var f = false
        var J = false
        var I = false
        var C = false
        var D: IHCaptchaRetryPredicate? = null

        fun build(): HCaptchaConfig = HCaptchaConfig(siteKey, size, listOf(q, e, d, g, f, J, I, C), D)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

/** Stands in for the SDK's token response: the token a passed check gives. */
data class HCaptchaTokenResponse(val tokenResult: String)

/**
 * Where a check's answer comes from here: the token a test's own call set with [setNextToken] (used once);
 * with none set, the check fails.
 */
object HCaptchaTokens {
    @Volatile
    private var next: String? = null

    @JvmStatic
    fun setNextToken(token: String?) {
        next = token
    }

    @JvmStatic
    fun take(): String? = synchronized(this) { next.also { next = null } }
}
