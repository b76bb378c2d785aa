/*
 * Resolves a ViewModel factory lazily. Reading ownerLazy creates the owner; its own default
 * factory is used when it provides one, otherwise the fragment's factory is used.
 */
package app.hobby

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val fragment: HeightInputFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    private val tag: Int
) : Function0<Any> {

    override fun invoke(): Any {
        val value = ownerLazy.value
        // An owner that does not implement HasDefaultViewModelProviderFactory becomes null here,
        // which selects the fragment's factory.
        val factoryOwner = value as? HasDefaultViewModelProviderFactory
        return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
