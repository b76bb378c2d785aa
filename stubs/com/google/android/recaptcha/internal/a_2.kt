// Stands in for a tiny string helper R8 merged under the reCAPTCHA name a_2: g appends two parts to a builder and
// returns its text; d builds the IllegalStateException thrown with a message.
package com.google.android.recaptcha.internal

object a_2 {
    @JvmStatic
    fun g(first: String?, second: String?, builder: StringBuilder): String = builder.append(first).append(second).toString()

    @JvmStatic
    fun d(message: String): IllegalStateException = IllegalStateException(message)
}
