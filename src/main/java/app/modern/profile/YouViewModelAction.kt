/*
 * A zero-argument action over the view model. Kind 0 launches the item-count coroutine in the view
 * model's scope on the view model's dispatcher. Any other kind passes a fetch coroutine and a
 * logout coroutine, in that order, to launchRequest.
 */
package app.modern.profile

import androidx.lifecycle.viewModelScope
import com.renlaro.app.modern.you.YouViewModel
import kotlinx.coroutines.launch
import viewmodel.launchRequest

class YouViewModelAction(
    private val viewModel: YouViewModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val vm = viewModel
                vm.viewModelScope.let { scope ->
                    scope.launch(vm.dispatcher, block = YouItemCountCoroutine(vm, null))
                }
            }
            else -> {
                val vm = viewModel
                vm.launchRequest(YouFetchCoroutine(vm, null), LogoutCoroutine(vm, null))
            }
        }
    }
}
