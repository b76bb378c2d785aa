package com.renlaro.app.features.barcodescan

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.renlaro.app.R

/** Shows a failed request as a dialog: the given message, followed by the error's own message when it has one. */
class CountyErrorDialogBuilder(private val context: Context) {

    fun showErrorDialog(activity: Activity, exception: Throwable, @StringRes messageRes: Int) {
        if (activity.isFinishing) return
        val detail = exception.localizedMessage
        val message = context.getString(messageRes) + if (detail.isNullOrBlank()) "" else "\n\n$detail"
        AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setIcon(R.drawable.ic_new_material_warning_icon)
            .setTitle(R.string.ecdis_scan_error_title)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(R.string.button_generic_text_ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
