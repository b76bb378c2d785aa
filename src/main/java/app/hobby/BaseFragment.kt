package app.hobby

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.ui.common.BaseProgressDialogFragment
import compression.CompressionTarget

/** Generated (Hilt) base of the ethnicity fragment: injects its dispatchers when attached; its view models come from the app's factory, as the activity's do. */
abstract class BaseFragment : BaseProgressDialogFragment() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            val fragment = this as EthnicityFragment
            fragment.mainDispatcher = CompressionTarget.create()
        }
    }

    fun showLoading() = showProgress()

    fun hideLoading() = dismissProgress()

    fun hideProgress() = dismissProgress()

    val baseActivity: app.base.BaseActivity?
        get() = activity as? app.base.BaseActivity
}
