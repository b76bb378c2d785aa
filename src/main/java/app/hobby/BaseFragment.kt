package app.hobby

import app.ui.common.BaseProgressDialogFragment

/** Generated (Hilt) base of the ethnicity fragment. */
abstract class BaseFragment : BaseProgressDialogFragment() {

    fun showLoading() = showProgress()

    fun hideLoading() = dismissProgress()

    fun hideProgress() = dismissProgress()

    val baseActivity: app.base.BaseActivity?
        get() = activity as? app.base.BaseActivity
}
