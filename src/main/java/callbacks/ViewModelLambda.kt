/*
 * Runs one of two form submissions by kind: 19 changes the password, and any other kind treats
 * target as the basic-info model.
 */
package callbacks

import androidx.lifecycle.viewModelScope
import app.basicinfo.BasicInfoSubmitter
import com.renlaro.app.features.authentication.ui.basicinfo.BasicInfoViewModel
import com.renlaro.app.modern.changepassword.ChangePasswordViewModel
import kotlinx.coroutines.launch

/** The submit actions of the account forms; [kind] 19 changes the password, 28 sends the basic info. */
class ViewModelLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> (target as ChangePasswordViewModel).changePassword()
            else -> {
                val model = target as BasicInfoViewModel
                model.viewModelScope.launch {
                    // This runs in the model's scope, so it is cancelled along with the model;
                    // startHome is emitted only after submit returns.
                    BasicInfoSubmitter(model).submit()
                    model.startHome.emit(Unit)
                }
            }
        }
    }
}
