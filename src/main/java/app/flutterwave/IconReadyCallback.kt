package app.flutterwave

import app.ui.common.BaseProgressDialogFragment

/** Generated (Hilt) base of the Flutterwave bank fragment. */
abstract class IconReadyCallback : BaseProgressDialogFragment() {

    fun showLoading() = showProgress()

    fun hideLoading() = dismissProgress()
}
