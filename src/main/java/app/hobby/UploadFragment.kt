package app.hobby

import android.content.Context
import app.base.BaseActivity
import app.di.ViewModelComponent as ActivityComponentImpl
import app.ui.common.BaseProgressDialogFragment
import events.AppEventBus

/** Generated (Hilt) base of the bank fragment: injects its event bus when attached. */
abstract class UploadFragment : BaseProgressDialogFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (requireActivity() as BaseActivity).generatedComponent() as ActivityComponentImpl
        (this as BankFragment).appEventBus = component.component.authInterceptorProvider.get() as AppEventBus
    }
}
