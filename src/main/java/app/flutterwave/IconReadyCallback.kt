package app.flutterwave

import androidx.lifecycle.ViewModelProvider
import app.ui.common.BaseProgressDialogFragment

/** Generated (Hilt) base of the Flutterwave bank fragment; its view models come from the app's factory, as the activity's do. */
abstract class IconReadyCallback : BaseProgressDialogFragment() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    fun showLoading() = showProgress()

    fun hideLoading() = dismissProgress()
}
