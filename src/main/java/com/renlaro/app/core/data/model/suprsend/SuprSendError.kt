/*
 * Error value pairing an integer code with a possibly null message.
 */
package com.renlaro.app.core.data.model.suprsend

data class SuprSendError(
    val code: Int,
    val message: String?
)
