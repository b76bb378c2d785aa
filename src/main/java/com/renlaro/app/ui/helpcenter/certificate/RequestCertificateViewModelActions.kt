/*
 * Posts the certificate file and its description as one request, wrapped in the view model's
 * loading indicator.
 */
package com.renlaro.app.ui.helpcenter.certificate

import app.data.result.ErrorResult
import app.data.result.SuccessResult
import com.renlaro.app.core.data.model.request.RequestCertificationRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Sends the certificate request; status gets true once the server accepts it.
suspend fun RequestCertificateViewModel.requestCertificate(certificate: MultipartBody.Part, description: RequestBody) {
    showLoading()
    when (val result = repository.api.requestCertification(RequestCertificationRequest(certificate, description))) {
        is SuccessResult -> mutableStatus.postValue(true)
        is ErrorResult -> showError(result.errorMessage.orEmpty())
    }
    // Reached after success and after error, so the indicator closes in both cases. On error, a
    // null message is shown as an empty string.
    hideLoading()
}
