/*
 * Holds one email address and turns it into a one-entry map.
 */
package com.renlaro.app.core.data.model.request

data class ResetEmailAccountPasswordRequest(
    val email: String
) {
    /**
     * The map key is the literal "email", matching the field name.
     */
    fun toMap(): Map<String, String> = mapOf(
        "email" to email
    )
}
