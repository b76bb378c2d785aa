package app.callbacks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.renlaro.app.viewmodel.AuthViewModel

// R8-merged completion listener; id 14: the log-out's push-token deletion finished, the session is already cleared
class ScopeAction(private val target: Any, private val id: Int) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        when (id) {
            14 -> {
                val viewModel = target as AuthViewModel
                viewModel.hideLoading()
                viewModel.logoutSuccess.postValue(true)
            }
        }
    }
}
