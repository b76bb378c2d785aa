package callbacks

import androidx.navigation.NavController
import com.renlaro.app.modern.main.ModernMainViewModel

/** After the basic info is saved: reloads [model]'s profile and leaves the basic-info route. */
class MainViewModelNavAction(@Suppress("unused") private val kind: Int, private val model: ModernMainViewModel, private val navController: NavController) :
    () -> Unit {
    override fun invoke() {
        model.loadProfile()
        navController.popBackStack()
    }
}
