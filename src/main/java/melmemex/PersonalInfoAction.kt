/*
 * A () -> Any? action for MyPersonalInfoActivity, selected by kind. Some kinds build the pager
 * adapter or return the view model store, factory or extras. Others start or stop location
 * tracking, show GPS dialogs or refresh the location handler, and these side-effect kinds fall
 * through to return Unit. Kind 5 builds a new instance with kind 6 as the dialog's positive
 * action, so accepting the rationale refreshes the location handler.
 */
package melmemex

import androidx.lifecycle.lifecycleScope
import com.renlaro.app.R
import com.renlaro.app.ui.activity.MyPersonalInfoActivity
import app.dialog.DialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import personalinfo.PersonalInfoPagerAdapter
import timber.log.Timber

class PersonalInfoAction(
    private val target: MyPersonalInfoActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> return PersonalInfoPagerAdapter(target)
            1 -> {
                val coroutineScope: CoroutineScope = target.lifecycleScope
                // Launches on the lifecycle scope with stepHelper added to the context, so the
                // delayed GPS check ends when that scope is cancelled.
                coroutineScope.launch(target.stepHelper) { target.checkLocationStateWithDelay() }
            }
            // startLocationTracking gets true here and false under kind 4.
            2 -> target.startLocationTracking(true)
            3 -> target.showEnableGpsDialog()
            4 -> target.startLocationTracking(false)
            5 -> {
                Timber.d("Showing location permission rationale dialog...")
                DialogHelper.showDialog(
                    target,
                    title = target.getString(R.string.txt_gps_permission_rationale_title),
                    message = target.getString(R.string.txt_gps_permission_rationale_message),
                    positiveListener = { PersonalInfoAction(target, 6).invoke() },
                )
            }
            6 -> target.locationHandler.refresh()
            // Kinds 7 to 14 and the else branch repeat the cycle of store, factory and extras in
            // that order.
            7 -> return target.viewModelStore
            8 -> return target.defaultViewModelProviderFactory
            9 -> return target.defaultViewModelCreationExtras
            10 -> return target.viewModelStore
            11 -> return target.defaultViewModelProviderFactory
            12 -> return target.defaultViewModelCreationExtras
            13 -> return target.viewModelStore
            14 -> return target.defaultViewModelProviderFactory
            else -> return target.defaultViewModelCreationExtras
        }
        // Only kinds 1 to 6 reach this line, since they have no value of their own to return.
        return Unit
    }
}
