package com.renlaro.app.features.barcodescan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A barcode read by the scan screen, for the gig (survey) [surveyId] it was scanned in. */
@Parcelize
data class ScanResult(
    val barcode: String,
    var surveyId: Int = 0,
) : Parcelable
