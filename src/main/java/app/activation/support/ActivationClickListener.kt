/*
 * Handles the activation screen's button clicks. Type 0 asks the activity to show its exit dialog.
 * Any other type saves the entered first and last name through the view model, but only after both
 * fields pass validation.
 */
package app.activation.support

import android.view.View
import androidx.lifecycle.viewModelScope
import extensions.text
import com.renlaro.app.ui.activation.updateBasicInfo
import com.renlaro.app.ui.activation.ActivationActivity
import kotlinx.coroutines.launch

/**
 * Click listener for handling button clicks of the activation screen.
 */
class ActivationClickListener(val activity: ActivationActivity, val type: Int) : View.OnClickListener {

    /**
     * Executes when a button is clicked.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                activity.showExitDialog()
            }
            else -> {
                // && short-circuits, so validateLastName runs only after validateFirstName has
                // returned true.
                if (activity.validateFirstName() && activity.validateLastName()) {
                    val viewModel = activity.viewModel
                    // Both texts are read before the coroutine starts, so the update uses the
                    // field values from the moment of the click.
                    val firstName: String = activity.binding.firstNameEdt.text()
                    val lastName: String = activity.binding.lastNameEdt.text()

                    // Launching in viewModelScope ties the update to the view model's lifetime,
                    // not to the click handler.
                    viewModel.viewModelScope.launch {
                        viewModel.updateBasicInfo(
                            firstName = firstName,
                            lastName = lastName
                        )
                    }
                }
            }
        }
    }
}
