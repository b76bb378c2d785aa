package app.hobby

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.ui.common.BaseProgressDialogFragment
import compression.CompressionTarget
import coroutines.DispatcherHolder

/** Generated (Hilt) base of the education-detail (height and weight) fragment: injects its dispatchers when attached; its view models come from the app's factory, as the activity's do. */
abstract class BaseFragment3 : BaseProgressDialogFragment() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    private var injected = false

    fun showLoading() = showProgress()

    fun hideLoading() = dismissProgress()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            val fragment = this as HeightInputFragment
            fragment.defaultDispatcher = DispatcherHolder.defaultDispatcher
            fragment.mainDispatcher = CompressionTarget.create()
        }
    }
}
