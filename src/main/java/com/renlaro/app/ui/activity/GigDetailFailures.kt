package com.renlaro.app.ui.activity

import app.dialog.DialogHelper
import com.renlaro.app.R

/** The tag the gig detail screen logs its failed requests under. */
fun GigDetailActivity.tag(): String = GigDetailActivity::class.java.simpleName

/** Tells the user why a request failed (the generic error message when the backend gave none). */
fun GigDetailActivity.onFailure(message: String?) {
    DialogHelper.showDialog(context = this, message = message ?: getString(R.string.an_error_has_occurred))
}

/** The gig could not be shown: tells the user, then leaves the screen. */
fun GigDetailActivity.finishWithError() {
    DialogHelper.showDialog(
        context = this,
        message = getString(R.string.an_error_has_occurred),
        onDismissListener = { finish() }
    )
}
