package com.renlaro.app.core.data.model.request

/** What a pre-signed upload address is asked for (PreSignedSingleFileRequest.key). */
enum class PreSignedKey(val value: String) {
    SURVEY("survey"),
    PROFILE("profile"),
    BARCODE("barcode"),
}
