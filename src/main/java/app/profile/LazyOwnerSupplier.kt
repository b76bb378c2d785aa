package app.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the owner's default view-model factory, falling back to the fragment's default factory. */
class LazyOwnerSupplier(
    private val fragment: AddPersonalDetailFragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
    private val index: Int,
) : () -> ViewModelProvider.Factory {
    /**
     * Reading lazy.value resolves the owner on first call; an owner without a default factory
     * falls back to the fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
