/*
 * Pairs a token string with its timestamp, both kept as plain strings.
 */
package com.renlaro.app.core.data.model.response

data class FirebaseToken(
    val token: String,
    val timestamp: String,
)
