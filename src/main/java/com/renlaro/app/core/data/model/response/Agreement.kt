/*
 * Describes one agreement document; every field is optional and defaults to null.
 */
package com.renlaro.app.core.data.model.response

data class Agreement(
    val name: String? = null,
    val version: String? = null,
    val url: String? = null,
    val issuedTimestamp: String? = null,
    val acceptedTimestamp: String? = null
)
