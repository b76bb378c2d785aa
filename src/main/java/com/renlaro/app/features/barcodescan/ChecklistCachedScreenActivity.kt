package com.renlaro.app.features.barcodescan

import android.content.Context
import android.content.Intent

/** Opens the checklist of the gig for a barcode the user chose to go on with (same gig detail screen as the home entry). */
object ChecklistCachedScreenActivity {
    fun getStartIntent(context: Context, scanResult: ScanResult): Intent =
        ChecklistCachedHomeActivity.getStartIntent(context, scanResult)
}
