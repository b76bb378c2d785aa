/*
 * Supplies the ViewModelProvider.Factory for a lazily resolved owner: the owner's default factory
 * when it offers one, otherwise the fragment's. All three case branches run the same lookup, so
 * the case number never changes the result.
 */
package app.hobby

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ProfileViewModelStoreProvider(
    private val f: ProfileFragment,
    private val lazy: Lazy<*>,
    private val case: Int,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        when (this.case) {
            0 -> {
                // Reading lazy.value resolves the owner at this point if it has not been resolved
                // already.
                val owner = lazy.value
                if (owner is HasDefaultViewModelProviderFactory) {
                    val factory = owner.defaultViewModelProviderFactory
                    if (factory != null) return factory
                }
                return f.defaultViewModelProviderFactory
            }
            1 -> {
                val owner = lazy.value
                if (owner is HasDefaultViewModelProviderFactory) {
                    val factory = owner.defaultViewModelProviderFactory
                    if (factory != null) return factory
                }
                return f.defaultViewModelProviderFactory
            }
            else -> {
                val owner = lazy.value
                if (owner is HasDefaultViewModelProviderFactory) {
                    val factory = owner.defaultViewModelProviderFactory
                    if (factory != null) return factory
                }
                return f.defaultViewModelProviderFactory
            }
        }
    }
}
