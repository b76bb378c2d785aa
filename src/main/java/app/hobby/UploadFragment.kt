package app.hobby

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.di.ViewModelComponent as ActivityComponentImpl
import app.ui.common.BaseProgressDialogFragment
import events.AppEventBus

/** Generated (Hilt) base of the bank fragment: injects its event bus when attached; its view models come from the app's factory, as the activity's do. */
abstract class UploadFragment : BaseProgressDialogFragment() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (requireActivity() as BaseActivity).generatedComponent() as ActivityComponentImpl
        (this as BankFragment).appEventBus = component.component.authInterceptorProvider.get() as AppEventBus
    }
}
