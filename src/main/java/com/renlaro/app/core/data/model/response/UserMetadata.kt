/*
 * Extra user data whose agreements field is nullable and may be missing.
 */
package com.renlaro.app.core.data.model.response

data class UserMetadata(
    val agreements: Agreements? = null
)
