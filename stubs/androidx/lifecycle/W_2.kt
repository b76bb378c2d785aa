// Adapter: androidx.lifecycle.W_2, R8's merged holder of the lifecycle coroutine scopes:
// g = LifecycleOwner.lifecycleScope, i = ViewModel.viewModelScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object W_2 {
    @JvmStatic
    fun g(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
