/*
 * Resolves a lazily held owner only when invoked, then returns either its ViewModelStore or its
 * default creation extras, as chosen by caseId.
 */
package app.features.gigs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LiveDataLifecycleGetter(
    val owner: Lazy<*>,
    val caseId: Int
) : Function0<Any> {
    override fun invoke(): Any {
        val value = owner.value
        return when (caseId) {
            // Odd ids from 1 to 17 return the store; every other id takes the extras branch below.
            1, 3, 5, 7, 9, 11, 13, 15, 17 -> {
                (value as ViewModelStoreOwner).viewModelStore
            }
            else -> {
                val storeOwner = value as ViewModelStoreOwner
                // An owner without a default factory yields CreationExtras.Empty instead of null.
                val extras = (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
                extras
            }
        }
    }
}
