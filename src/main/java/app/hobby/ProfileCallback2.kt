/*
 * Routes one callback payload to HeightInputFragment according to kind, fixed when the callback is
 * built. Kinds 0, 2 and 5 show a String payload in an alert dialog, and 1, 3 and 6 toggle the
 * loading indicator from a Boolean. Kind 4 saves the fragment's updated user, and any other kind
 * dismisses the survey.
 */
package app.hobby

import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.ui.personal.PersonalViewModel
import com.renlaro.app.ui.personal.UserProfileViewModel
import app.dialog.DialogHelper

class ProfileCallback2(private val kind: Int, private val fragment: HeightInputFragment) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        // Each cast throws ClassCastException when the payload type does not fit the kind.
        when (kind) {
            0 -> { DialogHelper.showDialog(fragment.requireContext(), message = p0 as String, showAlert = true) }
            1 -> { if (p0 as Boolean) fragment.showLoading() else fragment.hideLoading() }
            2 -> { DialogHelper.showDialog(fragment.requireContext(), message = p0 as String, showAlert = true) }
            3 -> { if (p0 as Boolean) fragment.showLoading() else fragment.hideLoading() }
            // The payload is ignored here, and a null from getUpdatedUser skips the save.
            4 -> { val u = fragment.getUpdatedUser() ; if (u != null) fragment.userProfileViewModel.saveProfile(u) }
            5 -> { DialogHelper.showDialog(fragment.requireContext(), message = p0 as String, showAlert = true) }
            6 -> { if (p0 as Boolean) fragment.showLoading() else fragment.hideLoading() }
            else -> { p0 as User ; fragment.personalViewModel.dismissSurvey() }
        }
    }
}
