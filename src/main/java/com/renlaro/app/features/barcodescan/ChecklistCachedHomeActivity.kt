package com.renlaro.app.features.barcodescan

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

/**
 * Opens the checklist of the gig a barcode was scanned for: the gig detail screen (which loads the gig by its id),
 * with the scanned barcode.
 */
object ChecklistCachedHomeActivity {
    fun getStartIntent(context: Context, scanResult: ScanResult): Intent =
        Intent("com.renlaro.app.actions.OPEN_SURVEY_DETAIL").setPackage(context.packageName).putExtras(
            bundleOf(
                "com.renlaro.app.extras.SURVEY_ID" to scanResult.surveyId.toLong(),
                "com.renlaro.app.extras.BARCODE_TEXT" to scanResult.barcode,
            )
        )
}
