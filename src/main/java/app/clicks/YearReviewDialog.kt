/*
 * Builds an alert dialog from a YearReview parcelable in the fragment arguments. Three counts are
 * formatted into the message string, and the dialog has a title and an OK button that only
 * dismisses it.
 */
package app.clicks

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.YearReview

/** Shows the user's year in review (tasks, submissions, approved responses) passed in its arguments. */
class YearReviewDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val review = arguments?.let {
            // BundleCompat picks the typed or untyped parcelable lookup for the API level, and a
            // missing argument bundle or entry gives null.
            BundleCompat.getParcelable(it, "com.renlaro.app.extras.YEAR_REVIEW", YearReview::class.java)
        }
        val message = if (review != null) {
            getString(R.string.year_review_message, review.totalTasks, review.totalSubmissions, review.totalApprovedResponses)
        } else {
            // Without a review the dialog still shows, with its title but no message.
            null
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.year_review_title)
            .setMessage(message)
            .setPositiveButton(R.string.btn_ok, null)
            .create()
    }
}
