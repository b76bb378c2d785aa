/*
 * Pairs an optional RequestPart, which may be null, with a required RequestDescription.
 */
package com.renlaro.app.core.data.model.request

import http.RequestDescription
import http.RequestPart

data class RequestCertificationRequest(
    val part: RequestPart?,
    val description: RequestDescription
)
