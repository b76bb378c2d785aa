package app.hobby

import app.ui.common.BaseProgressDialogFragment

/** Generated (Hilt) base of the profile and wallet fragment. */
abstract class BaseFragment2 : BaseProgressDialogFragment() {

    fun showLoading() = showProgress()

    fun hideLoading() = dismissProgress()

    fun hideProgress() = dismissProgress()
}
