/*
 * Groups the terms, privacy policy and metadata, each null when absent.
 */
package com.renlaro.app.core.data.model.response

data class Agreements(
    val termsAndConditions: Agreement? = null,
    val privacyPolicy: Agreement? = null,
    val metadata: AgreementMetadata? = null
)
