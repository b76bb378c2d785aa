/*
 * Turns values from the checklist fragment's observed streams into UI updates. The selector passed
 * at construction fixes which branch of invoke runs, so each instance serves one stream and casts
 * its input to that stream's type. Error and permission streams open non-cancelable alert dialogs,
 * and gig and count streams set up the checklist rows and the step indicator. Boolean streams
 * toggle the loading dialog or mark rows complete, and any other selector starts the
 * profile-completion screen. Branches that unwrap an Event act only when getContentIfNotHandled
 * returns non-null content.
 */
package app.features.checklist

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.features.checklist.GigChecklistFragment
import app.core.AlertDialogBuilder
import app.gig.Event
import app.activation.support.DialogClickListener

/**
 * Observer callbacks for [GigChecklistFragment]; [selector] picks which observed value this instance handles.
 */
class GigChecklistObserver(private val fragment: GigChecklistFragment, private val selector: Int) : (Any?) -> Unit {
    /**
     * Each branch trusts its selector's stream type. A mismatch on a plain cast such as as String
     * or as Boolean throws ClassCastException right away.
     */
    override fun invoke(event: Any?) {
        when (selector) {
            0 -> {
                val event = event as Event<Unit>
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setMessage(R.string.title_error)
                    setPositiveButton(R.string.button_ok, null)
                    setCancelable(false)
                    show()
                }
            }
            // The title is fixed and the body is the emitted string, so each error shows its own
            // text.
            1 -> {
                val errorMessage = event as String
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(R.string.message_error_verify_location_permission)
                    setMessage(errorMessage)
                    setPositiveButton(R.string.button_ok, null)
                    setCancelable(false)
                    show()
                }
            }
            2 -> {
                // List<Nothing> fits the adapter's element type through List's covariance
                (event as Event<List<Nothing>>).getContentIfNotHandled()?.let { flags ->
                    fragment.eventFlagAdapter.submitList(flags)
                }
            }
            3 -> {
                val show = event as Boolean
                if (show) {
                    // Checking isShowing first stops a repeated true from showing the dialog
                    // again.
                    if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED) && !fragment.dialog.value.isShowing) {
                        fragment.dialog.value.show()
                    }
                } else {
                    // Likewise, a repeated false while the dialog is hidden skips dismiss.
                    if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED) && fragment.dialog.value.isShowing) {
                        fragment.dialog.value.dismiss()
                    }
                }
            }
            4 -> {
                val event = event as Event<Gig>
                event.getContentIfNotHandled()?.let { gig: Gig ->
                    fragment.binding.checklistCompleteProfile.isVisible = gig.surveyTask.isProfileCompletionRequired()
                    fragment.binding.checklistPayment.isVisible = gig.surveyTask.isPaymentAccountRequired()
                    fragment.binding.checklistProfilePicture.isVisible = gig.surveyTask.isProfilePictureUploadedRequired()

                    // The == true comparison treats null eventFlags like an empty list. Either
                    // way, the flag list stays as it was and no submission request is made for
                    // this gig.
                    if (gig.surveyTask.eventFlags?.isNotEmpty() == true) {
                        fragment.binding.rvGigChecklist.isVisible = true
                        fragment.viewModel.getFlagSubmission(gig.gigId)
                    }
                }
            }
            5 -> {
                val event = event as Event<Int>
                event.getContentIfNotHandled()?.let { x ->
                    fragment.binding.checklistSteps.setStepCount(x)
                }
            }
            6 -> {
                val position = event as Int
                // notifyDataSetChanged redraws every flag row, since the adapter is not told which
                // item changed.
                fragment.binding.checklistSteps.setStepCompleted(position)
                fragment.eventFlagAdapter.notifyDataSetChanged()
            }
            7 -> {
                val event = event as Event<Unit>
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(R.string.message_error_verify_location_permission)
                    setMessage(R.string.title_fine_location_permission)
                    // Only the positive button runs an action, through DialogClickListener. The
                    // negative button just closes the dialog.
                    setPositiveButton(R.string.positive_text_fine_location_permission_dialog, DialogClickListener(fragment, 6))
                    setNegativeButton(R.string.negative_text_fine_location_permission_dialog, null)
                    setCancelable(false)
                    show()
                }
            }
            8 -> {
                val isProfileComplete = event as Boolean
                // Selectors 8, 9 and 10 each set the completion state of one checklist row from
                // the emitted flag.
                fragment.binding.checklistCompleteProfile.isCompleted = isProfileComplete
            }
            9 -> {
                val isPaymentAccountAdded = event as Boolean
                fragment.binding.checklistPayment.isCompleted = isPaymentAccountAdded

            }
            10 -> {
                val isProfilePictureUploaded = event as Boolean
                fragment.binding.checklistProfilePicture.isCompleted = isProfilePictureUploaded
            }
            else -> {
                // Any selector outside 0 to 10, negative ones included, lands here. It returns
                // early when the content was already handled.
                val gig = (event as Event<Gig>).getContentIfNotHandled() ?: return
                // setPackage limits resolution of this action to components in the app's own
                // package. bundleOf throws IllegalArgumentException if Gig is not a type a Bundle
                // can hold.
                val intent = Intent("com.renlaro.app.actions.OPEN_COMPLETE_PROFILE")
                    .setPackage(fragment.requireContext().packageName)
                    .putExtras(bundleOf("com.renlaro.app.extras.SURVEY" to gig))
                fragment.startActivity(intent)
            }
        }
    }
}
