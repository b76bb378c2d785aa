package app.flutterwave

import androidx.viewbinding.ViewBinding
import app.ui.common.BaseProgressDialogFragment
import sessions.ViewBindingProperty

/** Generated (Hilt) base of the payment account fragment. */
abstract class Authenticator : BaseProgressDialogFragment() {

    /** Binds this fragment's view with [bindingClass] when first asked. */
    fun <T : ViewBinding> viewBinding(bindingClass: Class<T>): ViewBindingProperty<T> =
        ViewBindingProperty(bindingClass, this)
}
