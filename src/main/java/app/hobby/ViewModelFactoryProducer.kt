/*
 * Returns the owner's default view-model factory when it has one, else the fragment's. The cast
 * throws if the lazy value is not a ViewModelStoreOwner.
 */
package app.hobby

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(val fragment: EthnicityFragment, val ownerLazy:Lazy<Any>, val kind:Int) : () -> Any {
    override fun invoke(): Any {
        val owner = ownerLazy.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
