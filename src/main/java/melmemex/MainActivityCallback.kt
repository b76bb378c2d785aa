/*
 * A single (Any?) -> Unit callback for MainActivity, where kind decides how the argument is read.
 * Kind 0 shows the argument as a dialog message, 1 toggles the loading dialog, 2 marks the user
 * logged in, 3 advances the landing pager, and any other kind logs a location and passes it to the
 * view model.
 */
package melmemex

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.renlaro.app.ui.activity.MainActivity
import com.renlaro.app.ui.main.MainViewModel
import app.dialog.DialogHelper
import kotlinx.coroutines.launch
import timber.log.Timber

class MainActivityCallback(
    private val target: MainActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(param1Any: Any?) {
        // Each branch casts the argument without a check, so the caller must pass the type that
        // the kind expects.
        when (this.kind) {
            0 -> {
                DialogHelper.showDialog(target, message = param1Any as String)
            }
            1 -> {
                if (param1Any as Boolean) target.showLoadingDialog() else target.dismissLoadingDialog()
            }
            2 -> {
                target.markLoggedIn()
            }
            3 -> {
                // Does nothing until the landing adapter has been initialized.
                if (target.isLandingPagerAdapterInitialized) {
                    val index: Int = target.binding.mainVp.currentItem
                    val size: Int = target.landingPagerAdapter.items.size
                    // Wraps at the end: with 3 items, page 2 goes back to page 0, and both moves
                    // scroll smoothly.
                    if (index == size - 1) {
                        target.binding.mainVp.setCurrentItem(0, true)
                    } else {
                        target.binding.mainVp.setCurrentItem(index + 1, true)
                    }
                }
            }
            else -> {
                val location = param1Any as Location
                Timber.d("Location lat: " + location.latitude + ", long: " + location.longitude)
                val viewModel: MainViewModel = target.mainViewModel
                // Runs updateLocation in a coroutine on the view model's scope, so it ends when
                // that scope is cleared.
                viewModel.viewModelScope.launch { viewModel.updateLocation(location) }
            }
        }
        return
    }
}
